// Stand-in for Minecraft 1.20.1 (net.minecraft.server.network.ServerGamePacketListenerImpl): a player's packet handler on the server.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerGamePacketListener;
import net.minecraft.network.protocol.game.ServerboundChatCommandPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerGamePacketListener {
	public final Connection f_9742_;
	public final Connection connection;
	public final ServerPlayer f_9743_;
	public final ServerPlayer player;
	private final MinecraftServer server;

	public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
		this.server = server;
		this.f_9742_ = this.connection = connection;
		this.f_9743_ = this.player = player;
	}

	// send
	public void m_9829_(Packet<?> packet) {
		send(packet);
	}

	public void send(Packet<?> packet) {
		f_9742_.m_129512_(packet);
	}

	// teleport
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// This stub moves the player at once; the game sends a position packet and waits for the
		// client to confirm it.
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}

	// handleChatCommand: the command runs as the player
	public void m_7388_(ServerboundChatCommandPacket packet) {
		handleChatCommand(packet);
	}

	public void handleChatCommand(ServerboundChatCommandPacket packet) {
		server.m_129892_().m_230957_(f_9743_.createCommandSourceStack(), packet.command());
	}

	// handleUseItem / handleUseItemOn: no client sends these to this stand-in
	public void m_5760_(ServerboundUseItemPacket packet) {
		handleUseItem(packet);
	}

	public void handleUseItem(ServerboundUseItemPacket packet) {
	}

	public void m_6371_(ServerboundUseItemOnPacket packet) {
		handleUseItemOn(packet);
	}

	public void handleUseItemOn(ServerboundUseItemOnPacket packet) {
	}
}
