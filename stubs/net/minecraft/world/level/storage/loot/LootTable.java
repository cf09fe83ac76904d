// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record LootTable(JsonArray pools) {
	public static final LootTable EMPTY = new LootTable(new JsonArray());
	public List<ItemStack> getRandomItems(LootParams params) {
		List<ItemStack> loot = new ArrayList<>();
		for (JsonElement pool : pools) {
			JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
			for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++) {
				// Picks entries uniformly, ignoring weights, conditions and functions that
				// Minecraft applies.
				String name = entries.get(params.getLevel().random.nextInt(entries.size())).getAsJsonObject().get("name").getAsString();
				loot.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(name))));
			}
		}
		return loot;
	}
}
