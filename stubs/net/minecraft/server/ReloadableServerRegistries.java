// Stand-in for Minecraft.
package net.minecraft.server;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
	public static class Holder {
		public LootTable getLootTable(ResourceKey<LootTable> key) {
			JsonObject json = ServerAdvancementManager.read(key.location(), "loot_table");
			// Keeps only the pools, unlike Minecraft's full loot tables.
			return json == null ? LootTable.EMPTY : new LootTable(json.getAsJsonArray("pools"));
		}
	}
}
