// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	protected FluidState getFluidState(BlockState state) { return new FluidState(Fluids.EMPTY); }
	/**
	 * Each setter here returns this and records nothing, unlike Minecraft, where they set
	 * breaking, collision, occlusion and push behaviour.
	 */
	public static class Properties {
		public static Properties of() { return new Properties(); }
		public Properties instabreak() { return this; }
		public Properties noOcclusion() { return this; }
		public Properties noCollission() { return this; }
		public Properties strength(float strength) { return this; }
		public Properties pushReaction(PushReaction reaction) { return this; }
	}
}
