// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid) {
	public boolean is(Fluid other) { return fluid == other; }
}
