// Stand-in for Minecraft's LootParams: the level whose random draws the loot.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootParams(ServerLevel getLevel) {
	public record Builder(ServerLevel level) {
		public LootParams create(LootContextParamSet params) { return new LootParams(level); }
	}
}
