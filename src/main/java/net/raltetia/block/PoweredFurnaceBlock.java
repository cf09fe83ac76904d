/*
 * Creates a PoweredFurnaceBlockEntity, ticks it on the server only, and opens its menu when the
 * block is right-clicked. The block state carries LIT; the block sets only its default, and the
 * block entity's tick switches it. The menu buffer carries just the block position, which
 * PoweredFurnaceMenu's client constructor reads back to find the same block entity.
 */
package net.raltetia.block;

import net.raltetia.blockentity.PoweredFurnaceBlockEntity;
import net.raltetia.registry.AFABlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * LIT starts off; PoweredFurnaceBlockEntity.serverTick switches it.
 */
public class PoweredFurnaceBlock extends Block implements EntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public PoweredFurnaceBlock() {
        super(BlockBehaviour.Properties.of().strength(3.5F));
        // The state definition is built during the super constructor by way of
        // createBlockStateDefinition, so LIT already exists when the default is set here.
        registerDefaultState(stateDefinition.any().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PoweredFurnaceBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returning null on the client and for foreign types means only the server ticks, and the
        // cast in the lambda always holds.
        return level.isClientSide || type != AFABlockEntities.POWERED_FURNACE.get() ? null
                : (lvl, pos, st, be) -> PoweredFurnaceBlockEntity.serverTick(lvl, pos, st, (PoweredFurnaceBlockEntity) be);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the server opens the menu, and the pattern match skips the call when the position
        // holds no furnace entity.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(pos) instanceof PoweredFurnaceBlockEntity furnace) {
            serverPlayer.openMenu(furnace, buf -> buf.writeBlockPos(pos));
        }
        // This is SUCCESS on the client and CONSUME on the server, so the click counts as handled
        // on both sides even when no menu opened.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
