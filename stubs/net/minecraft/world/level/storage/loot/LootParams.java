// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public record LootParams(ServerLevel getLevel) {
	public record Builder(ServerLevel level) {
		/**
		 * Ignores the param set.
		 */
		public LootParams create(Object params) { return new LootParams(level); }
	}
}
