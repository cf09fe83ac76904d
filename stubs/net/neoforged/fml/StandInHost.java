// Stand-in for the host: does what NeoForge, the game and JEI do to load a mod, once per JVM; main
// prints what the mod registered.
package net.neoforged.fml;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import com.google.gson.Gson;
import mezz.jei.api.*;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInHost {
	public static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
	public static final List<String> CATALYSTS = new ArrayList<>();
	public static final List<Transfer> TRANSFERS = new ArrayList<>();
	private static String modId;
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	public record Transfer(Class<?> menu, ResourceLocation type, int recipeStart, int recipeCount, int inventoryStart, int inventoryCount) {}
	public static synchronized String load(String modClassName) throws Exception {
		// A second call returns the first mod's id without loading modClassName.
		if (modId != null) return modId;
		Class<?> modClass = Class.forName(modClassName);
		IEventBus bus = BusBuilder.builder().build();
		modClass.getConstructor(IEventBus.class).newInstance(bus);
		// The mod's classes: every class file below the entry class's package.
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root.resolve(modClass.getPackageName().replace('.', '/'))).filter(f -> f.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString().replace('/', '.');
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
		}
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			// Only MOD-bus subscribers listing CLIENT are registered, so GAME-bus and server-only
			// subscribers never receive events here.
			if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) bus.register(type);
		}
		// Only these four registries get a RegisterEvent; NeoForge fires one for every registry.
		for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU)) bus.post(new RegisterEvent(registry));
		// FMLCommonSetupEvent runs on this thread here, while NeoForge dispatches it in parallel
		// across mods.
		for (Event event : List.of(new FMLCommonSetupEvent(), new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent(),
				new RegisterMenuScreensEvent(), new EntityRenderersEvent.RegisterRenderers())) bus.post(event);
		// The game's tabs here: the parent mod's and one of the game's own.
		for (String tab : List.of("actuallyadditions:tab", "minecraft:building_blocks")) {
			var key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse(tab));
			TABS.put(key.location(), bus.post(new BuildCreativeModeTabContentsEvent(key)).getParentEntries());
		}
		modId = modClass.getAnnotation(Mod.class).value();
		var lang = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
		// The mod must ship en_us.json here; a missing file makes InputStreamReader throw
		// NullPointerException.
		Language.inject(new Language(new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang), Map.class)));
		for (Class<?> type : classes) {
			if (!type.isAnnotationPresent(JeiPlugin.class)) continue;
			IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
			plugin.registerRecipeCatalysts((item, types) -> Arrays.stream(types).forEach(t -> CATALYSTS.add(BuiltInRegistries.ITEM.getKey(item.getItem()) + " for " + t.getUid())));
			plugin.registerRecipeTransferHandlers(new IRecipeTransferRegistration() {
				public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> menu, MenuType<C> menuType,
						RecipeType<R> type, int recipeStart, int recipeCount, int inventoryStart, int inventoryCount) {
					TRANSFERS.add(new Transfer(menu, type.getUid(), recipeStart, recipeCount, inventoryStart, inventoryCount));
				}
			});
		}
		return modId;
	}
	public static void main(String[] args) throws Exception {
		String id = load(args[0]);
		BuiltInRegistries.REGISTRY.forEach((registry, entries) -> System.out.println(registry + ": "
				+ entries.keySet().stream().filter(key -> key.getNamespace().equals(id)).map(ResourceLocation::getPath).toList()));
		TABS.forEach((tab, items) -> System.out.println("tab " + tab + ": " + items));
		System.out.println("payloads to the server: " + PayloadRegistrar.TO_SERVER.keySet());
		for (var capability : List.of(Capabilities.ItemHandler.BLOCK, Capabilities.EnergyStorage.BLOCK)) {
			System.out.println("capability " + capability.name() + ": " + capability.providers().keySet().stream().map(BuiltInRegistries.BLOCK_ENTITY_TYPE::getKey).toList());
		}
		System.out.println("screens for menus: " + MenuScreens.SCREENS.keySet().stream().map(BuiltInRegistries.MENU::getKey).toList()
				+ "\nrenderers for: " + BlockEntityRenderers.PROVIDERS.keySet().stream().map(BuiltInRegistries.BLOCK_ENTITY_TYPE::getKey).toList()
				+ "\nJEI catalysts: " + CATALYSTS + "\nJEI transfer handlers: " + TRANSFERS);
	}
}
