// Stand-in for Minecraft's FriendlyByteBuf over netty's ByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
	public int readInt() { return source.readInt(); }
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	// A string of more than maxLength characters is refused on either side.
	public FriendlyByteBuf writeUtf(String value, int maxLength) {
		if (value.length() > maxLength) throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
		writeInt(value.getBytes(StandardCharsets.UTF_8).length);
		source.writeCharSequence(value, StandardCharsets.UTF_8);
		return this;
	}
	public String readUtf(int maxLength) {
		String value = source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
		if (value.length() > maxLength) throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + value.length() + " > " + maxLength + ")");
		return value;
	}
}
