// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	public Block getBlock() { return block; }
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		// Always places beside the clicked face, while Minecraft may replace the clicked block
		// itself.
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		// Only air counts as free here, not other replaceable blocks.
		if (!level.getBlockState(pos).isAir()) return InteractionResult.FAIL;
		ItemStack stack = context.getItemInHand();
		level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
		CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (data != null && blockEntity != null) blockEntity.loadWithComponents(data.copyTag(), level.registryAccess());
		if (!context.getPlayer().getAbilities().instabuild) stack.shrink(1);
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
