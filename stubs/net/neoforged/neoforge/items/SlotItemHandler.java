// Stand-in for NeoForge's SlotItemHandler: a menu slot over one slot of an item handler.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(null, index, x, y);
		this.itemHandler = itemHandler;
	}
	public IItemHandler getItemHandler() { return itemHandler; }
	public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
	public void set(ItemStack stack) { ((ItemStackHandler) itemHandler).setStackInSlot(getContainerSlot(), stack); }
	public int getMaxStackSize(ItemStack stack) { return Math.min(itemHandler.getSlotLimit(getContainerSlot()), stack.getMaxStackSize()); }
}
