// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public record FluidState(Object fluid) {
	public boolean is(Object other) { return fluid == other; }
}
