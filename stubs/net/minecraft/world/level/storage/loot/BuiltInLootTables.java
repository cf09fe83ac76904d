// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class BuiltInLootTables {
	public static final ResourceKey<LootTable> FISHING = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.withDefaultNamespace("gameplay/fishing"));
}
