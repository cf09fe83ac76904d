/*
 * A storage crate block in three tiers. Each instance holds its Tier, passes it to the
 * StorageCrateBlockEntity it creates, and opens that entity's first page on right-click. When a
 * player breaks a crate on the server while carrying a crate keeper, the crate drops as an item
 * that holds its saved contents, and one keeper is used up.
 */
package net.raltetia.block;

import net.raltetia.blockentity.StorageCrateBlockEntity;
import net.raltetia.registry.AFAItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class StorageCrateBlock extends Block implements EntityBlock {

    /**
     * A page is 117 slots.
     */
    public enum Tier {
        /**
         * Pages times 117 gives the slot count: SMALL has 117, MEDIUM 234 and LARGE 351.
         */
        SMALL(1), MEDIUM(2), LARGE(3);

        public final int pages;

        Tier(int pages) {
            this.pages = pages;
        }
    }

    private final Tier tier;

    public StorageCrateBlock(Tier tier) {
        super(BlockBehaviour.Properties.of().strength(2.5F));
        this.tier = tier;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Passing the tier lets the block entity pick the registered type and the slot count that
        // match this block.
        return new StorageCrateBlockEntity(pos, state, tier);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(pos) instanceof StorageCrateBlockEntity crate) {
            // The menu always opens on page 0, which every tier has.
            crate.openOnPage(serverPlayer, 0);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Crates never spill their items: CrateUpgradeItem replaces a crate without emptying it. A
     * player carrying a crate keeper gets the crate back holding its contents and uses one keeper.
     */
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        Inventory inventory = player.getInventory();
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof StorageCrateBlockEntity crate) {
            // Slots are scanned in order, and the loop stops at the first keeper stack, so at most
            // one keeper is used per break. For example, two keepers in slot 3 leave one.
            for (int i = 0; i < inventory.getContainerSize(); i++) {
                ItemStack keeper = inventory.getItem(i);
                if (keeper.is(AFAItems.CRATE_KEEPER.get())) {
                    ItemStack drop = new ItemStack(this);
                    // The block entity's data goes into the item stack, so placing the item again
                    // restores the contents.
                    crate.saveToItem(drop, level.registryAccess());
                    Block.popResource(level, pos, drop);
                    keeper.shrink(1);
                    break;
                }
            }
        }
        return super.playerWillDestroy(level, pos, state, player);
    }
}
