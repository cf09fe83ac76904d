package net.raltetia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * A small plant with no collision. It breaks at once by hand and is destroyed when a piston pushes
 * it. AFABlocks pots it as potted_black_lotus.
 */
public class BlackLotusBlock extends Block {
    public BlackLotusBlock() {
        super(BlockBehaviour.Properties.of().noCollission().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY));
    }
}
