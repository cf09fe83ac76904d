/*
 * Creates a SmileyCloudBlockEntity, ticks it on the server only, and opens its naming menu on
 * right-click. FLUFFY is a boolean property that this block adds to its own state definition. The
 * block sets only its default value, and the block entity's naming logic switches it. The menu
 * buffer carries just the position, which the client uses to find the cloud in its own level.
 */
package net.raltetia.block;

import net.raltetia.blockentity.SmileyCloudBlockEntity;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * FLUFFY starts off; SmileyCloudBlockEntity.setCloudName switches it.
 */
public class SmileyCloudBlock extends Block implements EntityBlock {
    /**
     * The name "fluffy" is the key that block state JSON variants and saved block states use, so
     * changing it breaks existing models and saved states.
     */
    public static final BooleanProperty FLUFFY = BooleanProperty.create("fluffy");

    public SmileyCloudBlock() {
        super(BlockBehaviour.Properties.of().strength(0.5F).noOcclusion());
        registerDefaultState(stateDefinition.any().setValue(FLUFFY, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FLUFFY);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SmileyCloudBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker exists only on the server and only for this block entity type, and that is
        // what makes the cast in the lambda hold.
        return level.isClientSide || type != AFABlockEntities.SMILEY_CLOUD.get() ? null
                : (lvl, pos, st, be) -> SmileyCloudBlockEntity.serverTick(lvl, pos, st, (SmileyCloudBlockEntity) be);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // A click on the client, or at a position with no cloud entity, opens nothing but still
        // reports success below.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(pos) instanceof SmileyCloudBlockEntity cloud) {
            serverPlayer.openMenu(cloud, buf -> buf.writeBlockPos(pos));
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
