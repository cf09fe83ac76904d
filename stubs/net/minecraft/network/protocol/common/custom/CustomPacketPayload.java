// Stand-in for Minecraft's CustomPacketPayload.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
	Type<? extends CustomPacketPayload> type();
	static <B extends FriendlyByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(StreamMemberEncoder<B, T> encoder, StreamDecoder<B, T> decoder) {
		return new StreamCodec<>() {
			public T decode(B buffer) { return decoder.decode(buffer); }
			public void encode(B buffer, T value) { encoder.encode(value, buffer); }
		};
	}
	record Type<T extends CustomPacketPayload>(ResourceLocation id) {}
}
