/*
 * Block entity that counts down a random timer while water sits directly below it, then rolls the
 * vanilla fishing loot table. Each rolled stack is pushed into neighbouring item handlers, and
 * whatever doesn't fit is dropped as an item entity at the block's centre. The countdown is saved
 * under TimeUntilNextDrop, so a reload resumes it instead of restarting it.
 */
package net.raltetia.blockentity;

import java.util.List;

import net.raltetia.registry.AFABlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.capabilities.Capabilities;

public class FishingNetBlockEntity extends BlockEntity {

    /**
     * A new wait is BASE_TIME plus 0 to RANDOM_TIME - 1 ticks, so 1200 to 1799 ticks, about one to
     * one and a half minutes at 20 ticks per second.
     */
    private static final int BASE_TIME   = 1200;
    private static final int RANDOM_TIME = 600;

    public int timeUntilNextDrop = 0;

    public FishingNetBlockEntity(BlockPos pos, BlockState state) {
        super(AFABlockEntities.FISHING_NET.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, FishingNetBlockEntity be) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        BlockPos below = pos.below();
        // Without water directly below, the method returns before touching the timer, so the
        // countdown pauses at its value rather than resetting.
        if (!level.getFluidState(below).is(Fluids.WATER)) return;

        // Zero means no countdown is running, so one tick rolls a new wait and later ticks count
        // it down. For example, a roll of 1500 drops loot on the 1500th decrement, which gives
        // 1501 ticks per cycle.
        if (be.timeUntilNextDrop > 0) {
            be.timeUntilNextDrop--;
            if (be.timeUntilNextDrop <= 0) {
                be.dropFishingLoot(serverLevel, pos);
            }
        } else {
            be.timeUntilNextDrop = BASE_TIME + level.random.nextInt(RANDOM_TIME);
        }
        be.setChanged();
    }

    private void dropFishingLoot(ServerLevel serverLevel, BlockPos pos) {
        var table  = serverLevel.getServer().reloadableRegistries().getLootTable(BuiltInLootTables.FISHING);
        var params = new LootParams.Builder(serverLevel).create(LootContextParamSets.EMPTY);

        List<ItemStack> loot = table.getRandomItems(params);

        for (ItemStack stack : loot) {
            // Each rolled stack tries the neighbours first. Only the remainder that no handler
            // accepted is spawned into the world.
            ItemStack leftover = storeInAdjacentInventory(stack.copy());
            if (!leftover.isEmpty()) {
                var itemEntity = new ItemEntity(serverLevel,
                        pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                        leftover);
                // Spawned catch that nobody collects despawns after 2400 ticks, which is two
                // minutes.
                itemEntity.lifespan = 2400;
                serverLevel.addFreshEntity(itemEntity);
            }
        }
    }

    private ItemStack storeInAdjacentInventory(ItemStack stack) {
        if (level == null) return stack;

        // Sides are tried in Direction.values() order (down, up, north, south, west, east). Each
        // handler is asked from the face that touches the net, and its slots are filled from index
        // 0 until the stack runs out.
        for (Direction side : Direction.values()) {
            BlockPos neighborPos = worldPosition.relative(side);

            var cap = level.getCapability(Capabilities.ItemHandler.BLOCK, neighborPos, side.getOpposite());
            if (cap != null) {
                for (int i = 0; i < cap.getSlots(); i++) {
                    stack = cap.insertItem(i, stack, false);
                    if (stack.isEmpty()) return ItemStack.EMPTY;
                }
            }
        }
        return stack;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("TimeUntilNextDrop", this.timeUntilNextDrop);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.timeUntilNextDrop = tag.getInt("TimeUntilNextDrop");
    }
}
