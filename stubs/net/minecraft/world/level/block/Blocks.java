// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of()));
	public static final Block WATER = register("water", new Block(Properties.of()) {
		protected FluidState getFluidState(BlockState state) { return Fluids.WATER.defaultFluidState(); }
	});
	public static final Block CHEST = register("chest", new ChestBlock(Properties.of()));
	public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of()));
	private static Block register(String name, Block block) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
	}
}
