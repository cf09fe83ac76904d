// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
	private final RecipeManager recipeManager = new RecipeManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ReloadableServerRegistries.Holder registries = new ReloadableServerRegistries.Holder();
	public RecipeManager getRecipeManager() { return recipeManager; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	public ReloadableServerRegistries.Holder reloadableRegistries() { return registries; }
}
