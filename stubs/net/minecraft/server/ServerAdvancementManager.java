// Stand-in for Minecraft.
package net.minecraft.server;

import java.io.InputStreamReader;
import com.google.gson.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	public AdvancementHolder get(ResourceLocation id) {
		JsonObject json = read(id, "advancement");
		// Keeps only criterion names, dropping the parent, display and rewards.
		return json == null ? null : new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet());
	}
	static JsonObject read(ResourceLocation id, String kind) {
		var in = ServerAdvancementManager.class.getResourceAsStream("/data/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
		return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
	}
}
