// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	/**
	 * Registering an id again overwrites it here, while Minecraft's registry rejects duplicate
	 * keys.
	 */
	public T register(ResourceLocation id, T value) { byId.put(id, value); return value; }
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) {
		return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
	public int getId(T value) { return List.copyOf(byId.values()).indexOf(value); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
