/*
 * Block that owns a FishingNetBlockEntity and gives it a ticker on the server only, so all
 * catching happens in FishingNetBlockEntity.serverTick. A strength of 0.5 makes it quick to break,
 * and noOcclusion lets the faces of neighbouring blocks render through it.
 */
package net.raltetia.block;

import net.raltetia.blockentity.FishingNetBlockEntity;
import net.raltetia.registry.AFABlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FishingNetBlock extends Block implements EntityBlock {
    public FishingNetBlock() {
        super(BlockBehaviour.Properties.of().strength(0.5F).noOcclusion());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FishingNetBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is null on the client and for any other block entity type, so the cast in the
        // lambda only ever sees a FishingNetBlockEntity.
        return level.isClientSide || type != AFABlockEntities.FISHING_NET.get() ? null
                : (lvl, pos, st, be) -> FishingNetBlockEntity.serverTick(lvl, pos, st, (FishingNetBlockEntity) be);
    }
}
