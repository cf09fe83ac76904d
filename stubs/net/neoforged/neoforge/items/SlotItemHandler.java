// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(null, index, x, y);
		this.itemHandler = itemHandler;
	}
	public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
	/**
	 * Needs an ItemStackHandler; NeoForge accepts any IItemHandlerModifiable.
	 */
	public void set(ItemStack stack) { ((ItemStackHandler) itemHandler).setStackInSlot(getContainerSlot(), stack); }
	public int getMaxStackSize(ItemStack stack) { return Math.min(itemHandler.getSlotLimit(getContainerSlot()), stack.getMaxStackSize()); }
}
