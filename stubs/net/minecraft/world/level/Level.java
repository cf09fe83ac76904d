// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public abstract class Level {
	public final boolean isClientSide;
	public final Random random = new Random();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public abstract RecipeManager getRecipeManager();
	/**
	 * Always null here, while Minecraft gives the world's registries.
	 */
	public HolderLookup.Provider registryAccess() { return null; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	// Another block drops the old block entity and makes its own; another state of the same block keeps it.
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, and no neighbour updates or place and remove callbacks run here.
		BlockEntity kept = getBlockState(pos).is(state.getBlock()) ? blockEntities.get(pos) : blockEntities.remove(pos);
		states.put(pos, state);
		if (kept != null && kept == blockEntities.get(pos)) kept.setBlockState(state);
		else if (state.getBlock() instanceof EntityBlock block) {
			BlockEntity created = block.newBlockEntity(pos, state);
			created.setLevel(this);
			blockEntities.put(pos, created);
		}
		return true;
	}
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
	public void tickBlockEntities() {
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) tick(blockEntity);
	}
	private <T extends BlockEntity> void tick(T blockEntity) {
		BlockState state = blockEntity.getBlockState();
		BlockEntityTicker<T> ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
		if (ticker != null && blockEntities.get(blockEntity.getBlockPos()) == blockEntity) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
	}
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
	}
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public Iterable<Entity> getAllEntities() { return entities; }
	/**
	 * Events, sounds and block updates do nothing here, while Minecraft sends them to clients.
	 */
	public void levelEvent(int type, BlockPos pos, int data) {}
	public void playSound(Player player, BlockPos pos, Object sound, SoundSource source, float volume, float pitch) {}
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
