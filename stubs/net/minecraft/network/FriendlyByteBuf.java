// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
	public int readInt() { return source.readInt(); }
	/**
	 * Writes three ints here, while Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	public FriendlyByteBuf writeUtf(String value, int maxLength) {
		if (value.length() > maxLength) throw new IllegalArgumentException("String too big: " + value);
		writeInt(value.getBytes(StandardCharsets.UTF_8).length);
		source.writeCharSequence(value, StandardCharsets.UTF_8);
		return this;
	}
	/**
	 * maxLength is ignored here, while Minecraft throws on longer strings.
	 */
	public String readUtf(int maxLength) { return source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
