// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.*;

public interface AbstractCookingRecipe {
	RecipeType<?> getType();
	Item ingredient();
	ItemStack result();
	default ItemStack getResultItem(HolderLookup.Provider registries) { return result(); }
}
