// Stand-in for Forge (net.minecraftforge.network.simple.SimpleChannel): the mod's channel. Client and server share one
// process in the example host, so each message is encoded, decoded again and handed to its handler at once: messages
// to the server come from the player the local client plays, messages to clients reach the one local client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private static ServerPlayer clientPlayer;
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/** The example host names the server player that the local client plays. */
	public static void setClientPlayer(ServerPlayer player) {
		clientPlayer = player;
	}

	public static ServerPlayer getClientPlayer() {
		return clientPlayer;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.containsKey(messageType))
			throw new IllegalStateException("Message " + messageType.getName() + " registered twice on " + name);
		// The index is ignored and messages are told apart by class only; Forge writes the index
		// as the first byte.
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registered.encoder.accept(message, buffer);
		M received = registered.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		registered.handler.accept(received, () -> context);
	}

	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, clientPlayer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.distributor() != PacketDistributor.PLAYER || target.target() == clientPlayer)
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
		if (direction == NetworkDirection.PLAY_TO_SERVER)
			deliver(message, direction, clientPlayer);
		else if (clientPlayer != null && manager == clientPlayer.f_8906_.f_9742_)
			deliver(message, direction, null);
	}
}
