/*
 * Exposes the powered furnace's inventory and energy storage, and each crate tier's inventory, as
 * NeoForge block capabilities when the registration event fires.
 */
package net.raltetia.registry;

import net.raltetia.blockentity.PoweredFurnaceBlockEntity;
import net.raltetia.blockentity.StorageCrateBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public final class AFACapabilities {
    /**
     * The private constructor keeps this holder of one static method from being instantiated.
     */
    private AFACapabilities() {
    }

    /**
     * Every provider ignores the side argument, so the same handler is returned for every face;
     * the block entity type holders are already bound when this event fires, so get() returns them
     * here.
     */
    public static void register(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                AFABlockEntities.POWERED_FURNACE.get(),
                (blockEntity, side) -> blockEntity.getInventory()
        );
        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                AFABlockEntities.POWERED_FURNACE.get(),
                (blockEntity, side) -> blockEntity.getEnergyStorage()
        );
        // The crate tiers each need their own registration because each tier is a separate
        // BlockEntityType.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                AFABlockEntities.STORAGE_CRATE_SMALL.get(),
                (blockEntity, side) -> blockEntity.getInventory()
        );
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                AFABlockEntities.STORAGE_CRATE_MEDIUM.get(),
                (blockEntity, side) -> blockEntity.getInventory()
        );
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                AFABlockEntities.STORAGE_CRATE_LARGE.get(),
                (blockEntity, side) -> blockEntity.getInventory()
        );
    }
}
