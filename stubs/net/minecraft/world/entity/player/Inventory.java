// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player;
	private final ItemStack[] items = new ItemStack[36];
	public int selected;
	public Inventory(Player player) { this.player = player; Arrays.fill(items, ItemStack.EMPTY); }
	public ItemStack getSelected() { return items[selected]; }
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	// The stack goes whole into the first empty slot.
	public boolean add(ItemStack stack) {
		// Minecraft first tops up matching stacks and refuses an empty stack, which still returns
		// true here.
		for (int i = 0; i < items.length; i++) {
			if (items[i].isEmpty()) {
				items[i] = stack;
				return true;
			}
		}
		return false;
	}
}
