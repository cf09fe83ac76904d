// Stand-in for NeoForge: the payload goes through its codec to its handler, for the local player.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static <T extends CustomPacketPayload> void sendToServer(T payload) {
		var registered = (PayloadRegistrar.ToServer<T>) PayloadRegistrar.TO_SERVER.get(payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), null);
		registered.codec().encode(buffer, payload);
		Player sender = Minecraft.getInstance().player;
		// Handled at once on this thread with the client player as sender, not sent over the
		// network.
		registered.handler().accept(registered.codec().decode(buffer), new IPayloadContext() {
			public Player player() { return sender; }
			public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
		});
	}
}
