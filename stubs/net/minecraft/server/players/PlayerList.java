// Stand-in for Minecraft 1.20.1 (net.minecraft.server.players.PlayerList): the logged-in players and the operators.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Set<UUID> ops = new HashSet<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	// Plain helper (the host's login): the player joins its level and the list, then PlayerLoggedInEvent is posted.
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		ServerLevel level = (ServerLevel) player.m_9236_();
		level.m_7967_(player);
		server.m_129919_().m_184193_().add(player.f_8906_.f_9742_);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	// remove: PlayerLoggedOutEvent, then the player is disconnected and leaves its level and the list
	public void m_11286_(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.m_9230_();
		player.m_9236_().removeEntity(player);
		players.remove(player);
		server.m_129919_().m_184193_().remove(player.f_8906_.f_9742_);
	}

	public void remove(ServerPlayer player) {
		m_11286_(player);
	}

	// getPlayers
	public List<ServerPlayer> m_11314_() {
		return players;
	}

	// getPlayer(UUID)
	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	public ServerPlayer getPlayer(UUID id) {
		return m_11259_(id);
	}

	// getPlayerByName
	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_36316_().getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	// broadcastSystemMessage: printed once per broadcast
	public void m_240416_(Component message, boolean overlay) {
		System.out.println("[Server] " + message.getString());
	}

	// op / deop / isOp
	public void m_5749_(GameProfile profile) {
		// Kept only in memory in this stub; the game also saves its operator list to a file.
		ops.add(profile.getId());
	}

	public void m_5750_(GameProfile profile) {
		ops.remove(profile.getId());
	}

	public boolean m_11303_(GameProfile profile) {
		return ops.contains(profile.getId());
	}
}
