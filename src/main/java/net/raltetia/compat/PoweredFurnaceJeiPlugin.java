package net.raltetia.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.raltetia.registry.AFABlocks;
import net.raltetia.registry.AFAMenuTypes;
import net.raltetia.screen.PoweredFurnaceMenu;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI integration for the Powered Furnace: registers it as a catalyst for
 * smelting and blasting recipes and adds recipe transfer handlers for its menu.
 */
@JeiPlugin
public class PoweredFurnaceJeiPlugin implements IModPlugin {

	/**
	 * JEI identifies plugins by this id, so it must stay unique and stable.
	 */
	private static final ResourceLocation PLUGIN_ID =
		ResourceLocation.fromNamespaceAndPath("actuallyforgottenadditions", "jei_plugin");

	@Override
	public ResourceLocation getPluginUid() {
		return PLUGIN_ID;
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// One stack serves as the catalyst icon for both recipe types.
		ItemStack furnaceItem = new ItemStack(AFABlocks.POWERED_FURNACE.get());
		registration.addRecipeCatalyst(furnaceItem, RecipeTypes.SMELTING);
		registration.addRecipeCatalyst(furnaceItem, RecipeTypes.BLASTING);
	}

	@Override
	public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
		// Recipe slots: 1 slot starting at 0; inventory slots: 36 starting at 4
		registration.addRecipeTransferHandler(PoweredFurnaceMenu.class,
			AFAMenuTypes.POWERED_FURNACE.get(),
			RecipeTypes.SMELTING, 0, 1, 4, 36);
		// Blasting uses the same slot layout as smelting: the input slot is 0, slots 1 to 3 are
		// never filled by transfer, and the player inventory runs 4 to 39. These indices must
		// track the slot order in PoweredFurnaceMenu.
		registration.addRecipeTransferHandler(PoweredFurnaceMenu.class,
			AFAMenuTypes.POWERED_FURNACE.get(),
			RecipeTypes.BLASTING, 0, 1, 4, 36);
	}
}
