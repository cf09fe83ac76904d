/*
 * Holds a crate's items in a single ItemStackHandler sized by its tier, and opens a paged menu
 * onto it. openOnPage clamps the page, builds a StorageCrateMenu over this entity, and writes the
 * position and then the page to the buffer for the client's menu. Any slot change marks the entity
 * changed, and the handler is saved and loaded under the "Inventory" key.
 */
package net.raltetia.blockentity;

import net.raltetia.block.StorageCrateBlock;
import net.raltetia.registry.AFABlockEntities;
import net.raltetia.screen.StorageCrateMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class StorageCrateBlockEntity extends BlockEntity {

    /**
     * 117 fills 13 columns by 9 rows in StorageCrateMenu. Page p covers slots p*117 to p*117+116.
     */
    public static final int SLOTS_PER_PAGE = 117;

    private final StorageCrateBlock.Tier tier;

    private final ItemStackHandler inventory;

    public StorageCrateBlockEntity(BlockPos pos, BlockState state, StorageCrateBlock.Tier tier) {
        super(typeFor(tier), pos, state);
        this.tier = tier;
        // The anonymous subclass marks the block entity changed on every slot change, so the
        // contents get saved.
        this.inventory = new ItemStackHandler(tier.pages * SLOTS_PER_PAGE) {
            @Override
            protected void onContentsChanged(int slot) {
                setChanged();
            }
        };
    }

    /**
     * Each tier has its own registered type, and the type must be known before super() runs, so it
     * is chosen in a static helper.
     */
    private static BlockEntityType<StorageCrateBlockEntity> typeFor(StorageCrateBlock.Tier tier) {
        return switch (tier) {
            case SMALL  -> AFABlockEntities.STORAGE_CRATE_SMALL.get();
            case MEDIUM -> AFABlockEntities.STORAGE_CRATE_MEDIUM.get();
            case LARGE  -> AFABlockEntities.STORAGE_CRATE_LARGE.get();
        };
    }

    public ItemStackHandler getInventory() {
        return this.inventory;
    }

    public StorageCrateBlock.Tier getTier() {
        return this.tier;
    }

    public Component getDisplayName() {
        return Component.translatable("container.actuallyforgottenadditions.storage_crate");
    }

    public boolean canPlayerUse(Player player) {
        // The player may use the crate only while the entity is in a level, is still the one at
        // its position, and the player is within 8 blocks of the block's centre (64 is 8 squared).
        return this.level != null && this.level.getBlockEntity(this.worldPosition) == this
                && player.distanceToSqr(this.worldPosition.getX() + 0.5, this.worldPosition.getY() + 0.5,
                        this.worldPosition.getZ() + 0.5) <= 64.0D;
    }

    /**
     * The page may be any int, so it is clamped to this tier's pages.
     */
    public void openOnPage(ServerPlayer player, int page) {
        // For example, page 7 on a MEDIUM crate (2 pages) gives min(7, 1) = 1, and page -3 gives
        // max(0, -3) = 0.
        int shown = Math.max(0, Math.min(page, this.tier.pages - 1));
        player.openMenu(new SimpleMenuProvider((id, inv, p) -> new StorageCrateMenu(id, inv, this, shown), getDisplayName()),
                buf -> buf.writeBlockPos(this.worldPosition).writeInt(shown));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Inventory", this.inventory.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.inventory.deserializeNBT(registries, tag.getCompound("Inventory"));
    }
}
