/*
 * Client-only mod-bus subscriber that pairs each of this mod's menu types with its screen
 * constructor and attaches the Smiley Cloud block-entity renderer. NeoForge calls each static
 * handler when it fires the matching client registration event, before any of these menus or block
 * entities are shown.
 */
package net.raltetia.client;

import net.raltetia.client.renderer.SmileyCloudRenderer;
import net.raltetia.registry.AFABlockEntities;
import net.raltetia.registry.AFAMenuTypes;
import net.raltetia.screen.PoweredFurnaceScreen;
import net.raltetia.screen.SmileyCloudScreen;
import net.raltetia.screen.StorageCrateScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "actuallyforgottenadditions", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

	@SubscribeEvent
	public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
		// Each menu type is fetched from its registry holder with get(). The screen constructor
		// given alongside it is what the client uses to build the GUI when the server opens that
		// menu.
		event.register(AFAMenuTypes.POWERED_FURNACE.get(), PoweredFurnaceScreen::new);
		event.register(AFAMenuTypes.SMILEY_CLOUD.get(), SmileyCloudScreen::new);
		event.register(AFAMenuTypes.STORAGE_CRATE.get(), StorageCrateScreen::new);
	}

	@SubscribeEvent
	public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(AFABlockEntities.SMILEY_CLOUD.get(), SmileyCloudRenderer::new);
	}
}
