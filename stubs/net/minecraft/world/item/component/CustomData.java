// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

/**
 * copyTag returns the held tag itself, not a copy.
 */
public record CustomData(CompoundTag copyTag) {
	public static CustomData of(CompoundTag tag) { return new CustomData(tag); }
}
