/*
 * Client-to-server payload carrying a block position and a new name for a Smiley Cloud block
 * entity. The private constructor and write form the stream codec: position first, then the name
 * capped at 20 characters. On the server, handle checks that the sender can reach the block and
 * renames the cloud. For a non-empty name it also completes the naming advancement's remaining
 * criteria.
 */
package net.raltetia.network;

import net.raltetia.blockentity.SmileyCloudBlockEntity;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SmileyCloudNamePacket(BlockPos pos, String name) implements CustomPacketPayload {

	public static final Type<SmileyCloudNamePacket> TYPE =
		new Type<>(ResourceLocation.fromNamespaceAndPath("actuallyforgottenadditions", "smiley_cloud_name"));

	public static final StreamCodec<FriendlyByteBuf, SmileyCloudNamePacket> STREAM_CODEC =
		CustomPacketPayload.codec(SmileyCloudNamePacket::write, SmileyCloudNamePacket::new);

	private SmileyCloudNamePacket(FriendlyByteBuf buf) {
		// Read order must match write. Both readUtf and writeUtf with a limit of 20 fail on a
		// longer name, so oversized names never reach handle.
		this(buf.readBlockPos(), buf.readUtf(20));
	}

	private void write(FriendlyByteBuf buf) {
		buf.writeBlockPos(pos);
		buf.writeUtf(name, 20);
	}

	@Override
	public Type<SmileyCloudNamePacket> type() {
		return TYPE;
	}

	public static void handle(SmileyCloudNamePacket msg, IPayloadContext ctx) {
		// enqueueWork runs the body on the main server thread, where the level and player
		// advancements may be touched.
		ctx.enqueueWork(() -> {
			Player sender = ctx.player();
			if (!(sender instanceof ServerPlayer player)) return;

			// Drops requests for blocks outside the player's reach, with 4.0 of extra allowance.
			if (!player.canInteractWithBlock(msg.pos(), 4.0)) return;

			Level level = player.level();
			BlockEntity be = level.getBlockEntity(msg.pos());
			if (be instanceof SmileyCloudBlockEntity cloud) {
				cloud.setCloudName(msg.name());
				// An empty name still replaces the cloud's name but grants nothing.
				if (!msg.name().isEmpty()) {
					ServerAdvancementManager mgr = player.getServer().getAdvancements();
					ResourceLocation id =
						ResourceLocation.fromNamespaceAndPath("actuallyforgottenadditions", "name_smiley_cloud");
					AdvancementHolder adv = mgr.get(id);
					if (adv != null) {
						PlayerAdvancements pa = player.getAdvancements();
						AdvancementProgress prog = pa.getOrStartProgress(adv);
						if (!prog.isDone()) {
							// Awarding every remaining criterion completes the advancement. The
							// isDone check skips players who already have it.
							prog.getRemainingCriteria().forEach(c -> pa.award(adv, c));
						}
					}
				}
			}
		});
	}
}
