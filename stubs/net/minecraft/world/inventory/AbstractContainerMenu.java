// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	private ContainerData data = new SimpleContainerData(0);
	private BiConsumer<Integer, Integer> synchronizer;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
	public Slot getSlot(int index) { return slots.get(index); }
	/**
	 * A second call replaces the first set here, where Minecraft appends.
	 */
	protected void addDataSlots(ContainerData data) { this.data = data; }
	public void setData(int index, int value) { data.set(index, value); }
	public void setSynchronizer(BiConsumer<Integer, Integer> synchronizer) { this.synchronizer = synchronizer; }
	public void broadcastChanges() {
		// Sends every value on every call, where Minecraft sends only changed values, and slots as
		// well.
		for (int i = 0; synchronizer != null && i < data.getCount(); i++) {
			synchronizer.accept(i, data.get(i));
		}
	}
	public abstract boolean stillValid(Player player);
	public abstract ItemStack quickMoveStack(Player player, int index);
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.getItem();
				int limit = slot.getMaxStackSize(stack);
				if (pass == 0 && !there.isEmpty() && ItemStack.isSameItemSameComponents(stack, there) && there.getCount() < limit) {
					int move = Math.min(stack.getCount(), limit - there.getCount());
					there.grow(move);
					stack.shrink(move);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && there.isEmpty() && slot.mayPlace(stack)) {
					slot.setByPlayer(stack.split(Math.min(stack.getCount(), limit)));
					slot.setChanged();
					return true;
				}
			}
		}
		return moved;
	}
}
