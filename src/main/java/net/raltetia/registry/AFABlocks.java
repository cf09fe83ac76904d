/*
 * Declares the mod's blocks and their block items in two deferred registers that share the mod
 * namespace. Most blocks are paired with a BlockItem under the same id. That item is built lazily
 * by calling the block holder's get(), so items must be registered after blocks. The potted black
 * lotus has no item. The three storage crate blocks are one class built with different tiers, and
 * AFABlockEntities and AFAItems refer to these holders by field.
 */
package net.raltetia.registry;

import net.raltetia.block.BlackLotusBlock;
import net.raltetia.block.EnderPearlBlock;
import net.raltetia.block.FishingNetBlock;
import net.raltetia.block.PoweredFurnaceBlock;
import net.raltetia.block.SmileyCloudBlock;
import net.raltetia.block.StorageCrateBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AFABlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "actuallyforgottenadditions");
    /**
     * Item ids here share the namespace with AFAItems.ITEMS, so an id used in both registers would
     * clash.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "actuallyforgottenadditions");

    public static final DeferredHolder<Block, EnderPearlBlock> ENDER_PEARL_BLOCK = BLOCKS.register("ender_pearl_block", EnderPearlBlock::new);
    /**
     * The BlockItem is created only when the item register fires, and by then
     * ENDER_PEARL_BLOCK.get() returns the bound block; calling get() before the block is bound
     * throws.
     */
    public static final DeferredHolder<Item, BlockItem> ENDER_PEARL_BLOCK_ITEM = ITEMS.register("ender_pearl_block", () -> new BlockItem(ENDER_PEARL_BLOCK.get(), new Item.Properties()));

    public static final DeferredHolder<Block, BlackLotusBlock> BLACK_LOTUS = BLOCKS.register("black_lotus", BlackLotusBlock::new);
    public static final DeferredHolder<Item, BlockItem> BLACK_LOTUS_ITEM = ITEMS.register("black_lotus", () -> new BlockItem(BLACK_LOTUS.get(), new Item.Properties()));
    /**
     * The pot takes the vanilla empty pot and the BLACK_LOTUS holder itself rather than its value,
     * so the flower is looked up lazily. instabreak makes it break in one hit, noOcclusion keeps
     * neighbouring faces rendered, and PushReaction.DESTROY makes a piston break it instead of
     * moving it.
     */
    public static final DeferredHolder<Block, FlowerPotBlock> POTTED_BLACK_LOTUS = BLOCKS.register("potted_black_lotus", () ->
            new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, AFABlocks.BLACK_LOTUS, BlockBehaviour.Properties.of().instabreak().noOcclusion()
                    .pushReaction(PushReaction.DESTROY)));

    public static final DeferredHolder<Block, SmileyCloudBlock> SMILEY_CLOUD = BLOCKS.register("smiley_cloud", SmileyCloudBlock::new);
    public static final DeferredHolder<Item, BlockItem> SMILEY_CLOUD_ITEM = ITEMS.register("smiley_cloud", () -> new BlockItem(SMILEY_CLOUD.get(), new Item.Properties()));

    public static final DeferredHolder<Block, FishingNetBlock> FISHING_NET = BLOCKS.register("fishing_net", FishingNetBlock::new);
    public static final DeferredHolder<Item, BlockItem> FISHING_NET_ITEM = ITEMS.register("fishing_net", () -> new BlockItem(AFABlocks.FISHING_NET.get(), new Item.Properties()));

    public static final DeferredHolder<Block, PoweredFurnaceBlock> POWERED_FURNACE = BLOCKS.register("powered_furnace", PoweredFurnaceBlock::new);
    public static final DeferredHolder<Item, BlockItem> POWERED_FURNACE_ITEM = ITEMS.register("powered_furnace", () -> new BlockItem(AFABlocks.POWERED_FURNACE.get(), new Item.Properties()));

    /**
     * Each crate block is built with the tier that matches its id, and AFABlockEntities gives each
     * one an entity built with the same tier, so both places must agree when a tier is added.
     */
    public static final DeferredHolder<Block, StorageCrateBlock> STORAGE_CRATE_SMALL = BLOCKS.register("storage_crate_small", () -> new StorageCrateBlock(StorageCrateBlock.Tier.SMALL));
    public static final DeferredHolder<Item, BlockItem> STORAGE_CRATE_SMALL_ITEM = ITEMS.register("storage_crate_small", () -> new BlockItem(AFABlocks.STORAGE_CRATE_SMALL.get(), new Item.Properties()));

    public static final DeferredHolder<Block, StorageCrateBlock> STORAGE_CRATE_MEDIUM = BLOCKS.register("storage_crate_medium", () -> new StorageCrateBlock(StorageCrateBlock.Tier.MEDIUM));
    public static final DeferredHolder<Item, BlockItem> STORAGE_CRATE_MEDIUM_ITEM = ITEMS.register("storage_crate_medium", () -> new BlockItem(AFABlocks.STORAGE_CRATE_MEDIUM.get(), new Item.Properties()));

    public static final DeferredHolder<Block, StorageCrateBlock> STORAGE_CRATE_LARGE = BLOCKS.register("storage_crate_large", () -> new StorageCrateBlock(StorageCrateBlock.Tier.LARGE));
    public static final DeferredHolder<Item, BlockItem> STORAGE_CRATE_LARGE_ITEM = ITEMS.register("storage_crate_large", () -> new BlockItem(AFABlocks.STORAGE_CRATE_LARGE.get(), new Item.Properties()));
}
