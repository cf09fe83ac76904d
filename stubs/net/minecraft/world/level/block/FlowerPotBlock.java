// Stand-in for NeoForge: a null empty pot means "this block is the empty pot", which keeps the full pots.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FlowerPotBlock extends Block {
	private final Supplier<FlowerPotBlock> emptyPot;
	private final Supplier<? extends Block> plant;
	private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
	public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
		super(properties);
		this.emptyPot = emptyPot;
		this.plant = plant;
	}
	public FlowerPotBlock getEmptyPot() { return emptyPot == null ? this : emptyPot.get(); }
	public void addPlant(ResourceLocation plantId, Supplier<? extends Block> fullPot) { fullPots.put(plantId, fullPot); }
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		var fullPot = stack.getItem() instanceof BlockItem item ? getEmptyPot().fullPots.get(BuiltInRegistries.BLOCK.getKey(item.getBlock())) : null;
		if (fullPot == null) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		if (plant.get() != Blocks.AIR) return ItemInteractionResult.CONSUME;
		level.setBlock(pos, fullPot.get().defaultBlockState(), UPDATE_ALL);
		if (!player.getAbilities().instabuild) stack.shrink(1);
		// Returns SUCCESS on both sides, while Minecraft gives CONSUME on the server.
		return ItemInteractionResult.SUCCESS;
	}
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (plant.get() == Blocks.AIR) return InteractionResult.CONSUME;
		// A full inventory loses the plant here, where Minecraft drops it at the player.
		player.getInventory().add(new ItemStack(plant.get()));
		level.setBlock(pos, getEmptyPot().defaultBlockState(), UPDATE_ALL);
		return InteractionResult.SUCCESS;
	}
}
