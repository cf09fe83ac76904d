// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
	RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>() {};
	RecipeType<BlastingRecipe> BLASTING = new RecipeType<>() {};
}
