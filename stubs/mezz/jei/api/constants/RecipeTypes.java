// Stand-in for JEI.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.*;

public final class RecipeTypes {
	public static final RecipeType<RecipeHolder<SmeltingRecipe>> SMELTING = create("smelting");
	public static final RecipeType<RecipeHolder<BlastingRecipe>> BLASTING = create("blasting");
	private static <T> RecipeType<T> create(String path) {
		return new RecipeType<>(ResourceLocation.withDefaultNamespace(path), (Class) RecipeHolder.class);
	}
}
