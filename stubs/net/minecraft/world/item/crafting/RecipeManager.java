// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<RecipeHolder<? extends AbstractCookingRecipe>> recipes = new ArrayList<>();
	public void replaceRecipes(Iterable<RecipeHolder<? extends AbstractCookingRecipe>> loaded) {
		recipes.clear();
		loaded.forEach(recipes::add);
	}
	/**
	 * Matches one exact item; Minecraft's Ingredient can accept several.
	 */
	public <T extends AbstractCookingRecipe> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, SingleRecipeInput input, Level level) {
		return recipes.stream().filter(r -> r.value().getType() == type && input.item().is(r.value().ingredient())).map(r -> (RecipeHolder<T>) r).findFirst();
	}
}
