/*
 * Sets up the mod. The constructor hands each deferred register to the mod event bus so that the
 * blocks, block items, items, block entity types and menu types get registered. It then subscribes
 * handlers for common setup, filling the creative tab, registering network payloads and
 * registering capabilities. Common setup adds the potted black lotus to the vanilla flower pot,
 * and rl builds ids in this mod's namespace.
 */
package net.raltetia;

import net.raltetia.network.AFANetwork;
import net.raltetia.registry.AFABlockEntities;
import net.raltetia.registry.AFABlocks;
import net.raltetia.registry.AFACapabilities;
import net.raltetia.registry.AFAItems;
import net.raltetia.registry.AFAMenuTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(ActuallyRalteTia.MODID)
public class ActuallyRalteTia {

    public static final String MODID = "actuallyforgottenadditions";

    /**
     * Id of the creative tab in another namespace that this mod's items are added to. The mod does
     * not have a tab of its own.
     */
    private static final ResourceLocation AA_TAB_RL = ResourceLocation.fromNamespaceAndPath("actuallyadditions", "tab");

    public ActuallyRalteTia(IEventBus modBus) {
        AFABlocks.BLOCKS.register(modBus);
        AFABlocks.ITEMS.register(modBus);
        AFAItems.ITEMS.register(modBus);
        AFABlockEntities.BLOCK_ENTITIES.register(modBus);
        AFAMenuTypes.MENU_TYPES.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::buildCreativeTab);
        modBus.addListener(AFANetwork::register);
        modBus.addListener(AFACapabilities::register);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // addPlant edits the flower pot's shared plant map, so it is queued with enqueueWork to
        // run on the main thread rather than on the parallel setup thread.
        event.enqueueWork(() ->
                ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(rl("black_lotus"), AFABlocks.POTTED_BLACK_LOTUS));
    }

    private void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Every tab fires this event. Only the matching tab gets the block items and then the
        // plain items, each list in its registration order.
        if (event.getTabKey().location().equals(AA_TAB_RL)) {
            AFABlocks.ITEMS.getEntries().forEach(reg -> event.accept(new ItemStack(reg.get())));
            AFAItems.ITEMS.getEntries().forEach(reg -> event.accept(new ItemStack(reg.get())));
        }
    }

    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
