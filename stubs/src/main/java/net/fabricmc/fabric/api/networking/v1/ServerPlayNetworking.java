// Stand-in for Fabric API's server-side play networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		if (!PayloadTypeRegistry.playC2S().codecs.containsKey(type.id())) throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.id() + "\" for SERVERBOUND");
		return RECEIVERS.putIfAbsent(type.id(), handler) == null;
	}
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload, class_3222 player) { var handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id()); if (handler != null) handler.receive(payload, () -> player); }
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	/**
	 * Only player() is offered here, while Fabric API's context also gives the server and a
	 * response sender.
	 */
	public interface Context { class_3222 player(); }
}
