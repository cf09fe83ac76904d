/*
 * Registers the mod's block entity types in a deferred register under the mod namespace. Each type
 * pairs a constructor with the one block it may be attached to. Every supplier looks up its block
 * through the matching AFABlocks holder, so these suppliers must run only after blocks are
 * registered. The three storage crate types share one block entity class and differ only in the
 * tier passed to its constructor.
 */
package net.raltetia.registry;

import net.raltetia.block.StorageCrateBlock;
import net.raltetia.blockentity.FishingNetBlockEntity;
import net.raltetia.blockentity.PoweredFurnaceBlockEntity;
import net.raltetia.blockentity.SmileyCloudBlockEntity;
import net.raltetia.blockentity.StorageCrateBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AFABlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "actuallyforgottenadditions");

    /**
     * Each type is valid for exactly one block, and build(null) supplies no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PoweredFurnaceBlockEntity>> POWERED_FURNACE = BLOCK_ENTITIES.register("powered_furnace", () ->
            BlockEntityType.Builder.of(PoweredFurnaceBlockEntity::new, AFABlocks.POWERED_FURNACE.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SmileyCloudBlockEntity>> SMILEY_CLOUD = BLOCK_ENTITIES.register("smiley_cloud", () ->
            BlockEntityType.Builder.of(SmileyCloudBlockEntity::new, AFABlocks.SMILEY_CLOUD.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FishingNetBlockEntity>> FISHING_NET = BLOCK_ENTITIES.register("fishing_net", () ->
            BlockEntityType.Builder.of(FishingNetBlockEntity::new, AFABlocks.FISHING_NET.get()).build(null));

    /**
     * A lambda replaces the constructor reference so the tier can be fixed per type, which means a
     * crate placed as the small block always builds an entity with Tier.SMALL.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StorageCrateBlockEntity>> STORAGE_CRATE_SMALL = BLOCK_ENTITIES.register("storage_crate_small", () ->
            BlockEntityType.Builder.of((pos, state) -> new StorageCrateBlockEntity(pos, state, StorageCrateBlock.Tier.SMALL), AFABlocks.STORAGE_CRATE_SMALL.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StorageCrateBlockEntity>> STORAGE_CRATE_MEDIUM = BLOCK_ENTITIES.register("storage_crate_medium", () ->
            BlockEntityType.Builder.of((pos, state) -> new StorageCrateBlockEntity(pos, state, StorageCrateBlock.Tier.MEDIUM), AFABlocks.STORAGE_CRATE_MEDIUM.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StorageCrateBlockEntity>> STORAGE_CRATE_LARGE = BLOCK_ENTITIES.register("storage_crate_large", () ->
            BlockEntityType.Builder.of((pos, state) -> new StorageCrateBlockEntity(pos, state, StorageCrateBlock.Tier.LARGE), AFABlocks.STORAGE_CRATE_LARGE.get()).build(null));
}
