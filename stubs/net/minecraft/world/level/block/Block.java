// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_ALL = 3;
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;
	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
	public final BlockState defaultBlockState() { return defaultBlockState; }
	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
	public static int getId(BlockState state) { return BuiltInRegistries.BLOCK.getId(state.getBlock()); }
	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		// Drops at the block's centre with no random offset, game-rule check or empty-stack check,
		// unlike Minecraft.
		level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
	}
	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
}
