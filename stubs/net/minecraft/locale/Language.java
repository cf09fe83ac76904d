// Stand-in for Minecraft.
package net.minecraft.locale;

import java.util.Map;

public record Language(Map<String, String> entries) {
	/**
	 * Starts empty here; Minecraft preloads English.
	 */
	private static Language instance = new Language(Map.of());
	public static Language getInstance() { return instance; }
	public static void inject(Language language) { instance = language; }
	public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
