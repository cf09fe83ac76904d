/*
 * Client-to-server payload asking the server to open a storage crate's menu at a given page. The
 * codec writes the position and then the page as a plain int. handle runs on the server thread,
 * finds the crate at that position and, if the crate accepts the player, passes the page to
 * openOnPage.
 */
package net.raltetia.network;

import net.raltetia.blockentity.StorageCrateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record StorageCratePagePacket(BlockPos pos, int page) implements CustomPacketPayload {

	public static final Type<StorageCratePagePacket> TYPE =
		new Type<>(ResourceLocation.fromNamespaceAndPath("actuallyforgottenadditions", "storage_crate_page"));

	public static final StreamCodec<FriendlyByteBuf, StorageCratePagePacket> STREAM_CODEC =
		CustomPacketPayload.codec(StorageCratePagePacket::write, StorageCratePagePacket::new);

	private StorageCratePagePacket(FriendlyByteBuf buf) {
		this(buf.readBlockPos(), buf.readInt());
	}

	private void write(FriendlyByteBuf buf) {
		buf.writeBlockPos(pos);
		buf.writeInt(page);
	}

	@Override
	public Type<StorageCratePagePacket> type() {
		return TYPE;
	}

	public static void handle(StorageCratePagePacket msg, IPayloadContext ctx) {
		ctx.enqueueWork(() -> {
			Player sender = ctx.player();
			if (!(sender instanceof ServerPlayer player)) return;

			Level level = player.level();
			BlockEntity be = level.getBlockEntity(msg.pos());
			if (be instanceof StorageCrateBlockEntity crate) {
				// The crate decides access itself. If the block is not a crate, or the crate
				// refuses the player, the packet does nothing.
				if (!crate.canPlayerUse(player)) return;
				crate.openOnPage(player, msg.page());
			}
		});
	}
}
