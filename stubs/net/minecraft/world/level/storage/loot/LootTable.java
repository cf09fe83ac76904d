// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(new JsonArray());
	private final JsonArray pools;
	public LootTable(JsonArray pools) { this.pools = pools; }
	public List<ItemStack> getRandomItems(LootParams params) {
		List<ItemStack> loot = new ArrayList<>();
		for (JsonElement element : pools) {
			JsonObject pool = element.getAsJsonObject();
			JsonArray entries = pool.getAsJsonArray("entries");
			int total = 0;
			for (JsonElement entry : entries) total += weight(entry);
			for (int roll = 0; roll < pool.get("rolls").getAsInt() && total > 0; roll++) {
				int pick = params.getLevel().random.nextInt(total);
				for (JsonElement entry : entries) {
					if ((pick -= weight(entry)) < 0) {
						String name = entry.getAsJsonObject().get("name").getAsString();
						loot.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(name))));
						break;
					}
				}
			}
		}
		return loot;
	}
	private static int weight(JsonElement entry) {
		JsonElement weight = entry.getAsJsonObject().get("weight");
		return weight == null ? 1 : weight.getAsInt();
	}
}
