// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.HolderLookup;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * The registries argument is ignored.
	 */
	public RegistryFriendlyByteBuf(ByteBuf source, HolderLookup.Provider registries) { super(source); }
}
