/*
 * Registers the mod's three menu types, each created through NeoForge's extended factory so the
 * client-side menu constructor also receives a buffer of extra data sent when the menu opens.
 */
package net.raltetia.registry;

import net.raltetia.screen.PoweredFurnaceMenu;
import net.raltetia.screen.SmileyCloudMenu;
import net.raltetia.screen.StorageCrateMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AFAMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(Registries.MENU, "actuallyforgottenadditions");

    public static final DeferredHolder<MenuType<?>, MenuType<PoweredFurnaceMenu>> POWERED_FURNACE = MENU_TYPES.register("powered_furnace", () ->
            IMenuTypeExtension.create(PoweredFurnaceMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SmileyCloudMenu>> SMILEY_CLOUD = MENU_TYPES.register("smiley_cloud", () ->
            IMenuTypeExtension.create(SmileyCloudMenu::new));
    /**
     * One menu type serves all three crate tiers, so any difference between tiers has to come from
     * the menu's construction data rather than from its type.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<StorageCrateMenu>> STORAGE_CRATE = MENU_TYPES.register("storage_crate", () ->
            IMenuTypeExtension.create(StorageCrateMenu::new));
}
