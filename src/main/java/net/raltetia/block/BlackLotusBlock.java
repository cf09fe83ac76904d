package net.raltetia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * A small plant: no collision, breaks at once and is destroyed when pushed.
 */
public class BlackLotusBlock extends Block {
    public BlackLotusBlock() {
        super(BlockBehaviour.Properties.of().noCollission().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY));
    }
}
