package net.raltetia.registry;

import net.raltetia.item.CrateKeeperItem;
import net.raltetia.item.CrateUpgradeItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Second item register for the same namespace as AFABlocks.ITEMS. Both must be registered, and ids
 * must be unique across them.
 */
public class AFAItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "actuallyforgottenadditions");

    public static final DeferredHolder<Item, CrateKeeperItem> CRATE_KEEPER = ITEMS.register("crate_keeper", CrateKeeperItem::new);
    /**
     * The target block is wrapped in a supplier, so it is looked up on use rather than when the
     * item is built. The upgrades chain chest to small, small to medium, and medium to large.
     */
    public static final DeferredHolder<Item, CrateUpgradeItem> CHEST_TO_CRATE_UPGRADE = ITEMS.register("chest_to_crate_upgrade",
            () -> CrateUpgradeItem.chestToCrate(() -> AFABlocks.STORAGE_CRATE_SMALL.get()));
    public static final DeferredHolder<Item, CrateUpgradeItem> SMALL_TO_MEDIUM_UPGRADE = ITEMS.register("small_to_medium_upgrade",
            () -> CrateUpgradeItem.smallToMedium(() -> AFABlocks.STORAGE_CRATE_MEDIUM.get()));
    public static final DeferredHolder<Item, CrateUpgradeItem> MEDIUM_TO_LARGE_UPGRADE = ITEMS.register("medium_to_large_upgrade",
            () -> CrateUpgradeItem.mediumToLarge(() -> AFABlocks.STORAGE_CRATE_LARGE.get()));
}
