// Stand-in for Minecraft's BlastingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record BlastingRecipe(Item ingredient, ItemStack result) implements AbstractCookingRecipe {
	public RecipeType<?> getType() { return RecipeType.BLASTING; }
}
