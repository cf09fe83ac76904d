/*
 * A plain solid block whose only property is a hardness of 1.5.
 */
package net.raltetia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A solid decorative block.
 */
public class EnderPearlBlock extends Block {
    public EnderPearlBlock() {
        super(BlockBehaviour.Properties.of().strength(1.5F));
    }
}
