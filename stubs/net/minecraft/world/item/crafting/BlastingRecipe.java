// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record BlastingRecipe(Item ingredient, ItemStack result) implements AbstractCookingRecipe {
	public RecipeType<?> getType() { return RecipeType.BLASTING; }
}
