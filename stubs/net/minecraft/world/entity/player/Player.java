// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	public AbstractContainerMenu containerMenu;
	protected Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY;
	}
	public boolean canInteractWithBlock(BlockPos pos, double distance) {
		double dx = gap(getX(), pos.getX()), dy = gap(getY() + 1.62, pos.getY()), dz = gap(getZ(), pos.getZ());
		double reach = 4.5 + distance;
		return dx * dx + dy * dy + dz * dz < reach * reach;
	}
	private static double gap(double eye, int blockMin) { return Math.max(0, Math.max(blockMin - eye, eye - (blockMin + 1))); }
}
