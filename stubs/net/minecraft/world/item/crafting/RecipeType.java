// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
	RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>() {};
	RecipeType<BlastingRecipe> BLASTING = new RecipeType<>() {};
}
