// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of()));
	/**
	 * A plain block with a water fluid state, not Minecraft's liquid block.
	 */
	public static final Block WATER = register("water", new Block(Properties.of()) {
		protected FluidState getFluidState(BlockState state) { return new FluidState(Fluids.WATER); }
	});
	public static final Block CHEST = register("chest", new Chest());
	public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of()));
	private static Block register(String name, Block block) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
	}
	// The chest block: it only holds a chest block entity.
	private static class Chest extends Block implements EntityBlock {
		Chest() { super(Properties.of()); }
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }
	}
}
