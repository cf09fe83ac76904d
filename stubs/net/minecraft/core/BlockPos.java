// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public BlockPos below() { return relative(Direction.DOWN); }
	public BlockPos relative(Direction side) { return new BlockPos(getX + side.dx, getY + side.dy, getZ + side.dz); }
	public double distSqr(BlockPos o) {
		return Math.pow(getX - o.getX, 2) + Math.pow(getY - o.getY, 2) + Math.pow(getZ - o.getZ, 2);
	}
}
