// Stand-in for Minecraft's ReloadableServerRegistries.
package net.minecraft.server;

import java.io.*;
import java.nio.charset.StandardCharsets;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
	public static class Holder {
		public LootTable getLootTable(ResourceKey<LootTable> key) {
			String path = "data/" + key.location().getNamespace() + "/loot_table/" + key.location().getPath() + ".json";
			try (InputStream in = Holder.class.getClassLoader().getResourceAsStream(path)) {
				if (in == null) return LootTable.EMPTY;
				return new LootTable(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
						.getAsJsonObject().getAsJsonArray("pools"));
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
	}
}
