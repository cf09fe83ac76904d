/*
 * A single-use item that, when a sneaking player uses it on a matching container, replaces that
 * block with a larger storage crate and carries its items across. The three factories fix the
 * source block-entity class, source slot count and tooltip. useOn first checks the clicked block
 * against these. On the server it then copies the contents into a snapshot, swaps the block and
 * refills the new crate's inventory slot by slot.
 */
package net.raltetia.item;

import java.util.List;
import java.util.function.Supplier;

import net.raltetia.blockentity.StorageCrateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class CrateUpgradeItem extends Item {

	/**
	 * Block-entity class the clicked block must have: vanilla chests for chestToCrate, storage
	 * crates for the other two factories.
	 */
	private final Class<? extends BlockEntity> sourceBeClass;
	private final String sourceBlockTag;
	/**
	 * Resolved only inside useOn, so the target block can be registered after this item is built.
	 */
	private final Supplier<Block> targetBlock;
	/**
	 * Number of slots copied from the source. For crates it must also equal the source inventory
	 * size exactly.
	 */
	private final int sourceSlots;
	private final String tooltipKey;

	private CrateUpgradeItem(Class<? extends BlockEntity> sourceBeClass, String sourceBlockTag,
							 Supplier<Block> targetBlock, int sourceSlots, String tooltipKey) {
		super(new Properties().stacksTo(1));
		this.sourceBeClass = sourceBeClass;
		this.sourceBlockTag = sourceBlockTag;
		this.targetBlock = targetBlock;
		this.sourceSlots = sourceSlots;
		this.tooltipKey = tooltipKey;
	}

	public static CrateUpgradeItem chestToCrate(Supplier<Block> targetBlock) {
		return new CrateUpgradeItem(ChestBlockEntity.class, "minecraft:chests", targetBlock, 27,
			"tooltip.actuallyforgottenadditions.chest_to_crate_upgrade");
	}

	public static CrateUpgradeItem smallToMedium(Supplier<Block> targetBlock) {
		return new CrateUpgradeItem(StorageCrateBlockEntity.class, null, targetBlock, 117,
			"tooltip.actuallyforgottenadditions.small_to_medium_upgrade");
	}

	public static CrateUpgradeItem mediumToLarge(Supplier<Block> targetBlock) {
		return new CrateUpgradeItem(StorageCrateBlockEntity.class, null, targetBlock, 234,
			"tooltip.actuallyforgottenadditions.medium_to_large_upgrade");
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip,
								TooltipFlag flag) {
		tooltip.add(Component.translatable(tooltipKey));
	}

	@Override
	public InteractionResult useOn(UseOnContext ctx) {
		Level level = ctx.getLevel();
		BlockPos pos = ctx.getClickedPos();
		Player player = ctx.getPlayer();

		// Only a sneaking player triggers the upgrade; PASS lets a plain click go on to the
		// block's normal use.
		if (player == null || !player.isShiftKeyDown()) {
			return InteractionResult.PASS;
		}

		BlockEntity be = level.getBlockEntity(pos);
		if (be == null) {
			return InteractionResult.PASS;
		}

		if (sourceBeClass != null && !sourceBeClass.isInstance(be)) {
			return InteractionResult.PASS;
		}

		if (sourceBeClass == ChestBlockEntity.class && !(be instanceof ChestBlockEntity)) {
			return InteractionResult.PASS;
		}

		// Crate sizes share one block-entity class, so slot count tells them apart: a 234-slot
		// crate clicked with the small-to-medium item (sourceSlots 117) is passed over. The cast
		// is covered by the isInstance check above.
		if (sourceBeClass == StorageCrateBlockEntity.class) {
			StorageCrateBlockEntity srcCrate = (StorageCrateBlockEntity) be;
			if (srcCrate.getInventory().getSlots() != sourceSlots) {
				return InteractionResult.PASS;
			}
		}

		// The client only reports success for the hand swing; the block swap and item transfer run
		// on the server alone.
		if (level.isClientSide) {
			return InteractionResult.SUCCESS;
		}

		// Slots the source never fills stay null, and the copy-back loop skips them.
		ItemStack[] snapshot = new ItemStack[sourceSlots];
		// Crate slots are copied but left in place, while each chest slot is emptied after
		// copying, so the chest holds no items when setBlock replaces it.
		if (be instanceof StorageCrateBlockEntity srcCrate) {
			ItemStackHandler inv = srcCrate.getInventory();
			for (int i = 0; i < sourceSlots; i++) {
				snapshot[i] = inv.getStackInSlot(i).copy();
			}
		} else if (be instanceof ChestBlockEntity chest) {
			// Math.min keeps the loop inside the chest even if it reports fewer than 27 slots.
			for (int i = 0; i < Math.min(sourceSlots, chest.getContainerSize()); i++) {
				snapshot[i] = chest.getItem(i).copy();
				chest.setItem(i, ItemStack.EMPTY);
			}
		}

		// The old state is read before setBlock overwrites it, because its id is what the level
		// event carries.
		BlockState oldState = level.getBlockState(pos);
		level.levelEvent(2001, pos, Block.getId(oldState));

		Block target = targetBlock.get();
		// UPDATE_ALL notifies neighbours and sends the change to clients. The block entity is
		// looked up again afterwards, rather than reusing be, so the items go into the new crate.
		level.setBlock(pos, target.defaultBlockState(), Block.UPDATE_ALL);

		BlockEntity newBe = level.getBlockEntity(pos);
		if (newBe instanceof StorageCrateBlockEntity newCrate) {
			ItemStackHandler newInv = newCrate.getInventory();
			// Copies up to the shorter of snapshot and new inventory. For example, a 27-slot chest
			// fills crate slots 0 to 26 and leaves the rest empty.
			for (int i = 0; i < snapshot.length && i < newInv.getSlots(); i++) {
				if (snapshot[i] != null && !snapshot[i].isEmpty()) {
					newInv.setStackInSlot(i, snapshot[i]);
				}
			}
			// Marks the crate as changed so the restored items are saved.
			newCrate.setChanged();
		}

		// Creative players keep the upgrade item.
		if (!player.getAbilities().instabuild) {
			ctx.getItemInHand().shrink(1);
		}

		// A null player sends the sound to every nearby player, including the one who used the
		// item.
		level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 1f, 1f);
		return InteractionResult.SUCCESS;
	}
}
