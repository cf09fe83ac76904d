/*
 * Registers the mod's two client-to-server payloads under network version "1", each with its type,
 * stream codec and server handler. It is called with the payload-registration event.
 */
package net.raltetia.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class AFANetwork {

	private AFANetwork() {}

	public static void register(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");

		registrar.playToServer(
			SmileyCloudNamePacket.TYPE,
			SmileyCloudNamePacket.STREAM_CODEC,
			SmileyCloudNamePacket::handle
		);

		registrar.playToServer(
			StorageCratePagePacket.TYPE,
			StorageCratePagePacket.STREAM_CODEC,
			StorageCratePagePacket::handle
		);
	}
}
