// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
	public static final Object ITEM_PICKUP = "item.pickup";
}
