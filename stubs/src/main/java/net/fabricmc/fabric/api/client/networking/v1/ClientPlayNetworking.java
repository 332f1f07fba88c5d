// Stand-in for Fabric API's client-side play networking; the single-player server is this same process.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(class_8710 payload) {
		var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479().id());
		if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479().id() + " is not registered for SERVERBOUND");
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		class_8710 decoded = codec.decode(buf);
		if (buf.readableBytes() != 0) throw new IllegalStateException("Payload " + payload.method_56479().id() + " was larger than expected, " + buf.readableBytes() + " bytes left");
		// Round-trips the payload through its codec and calls the server handler at once on this
		// thread, where Fabric sends the packet over the connection.
		ServerPlayNetworking.receive(decoded, class_310.method_1551().field_1724);
	}
}
