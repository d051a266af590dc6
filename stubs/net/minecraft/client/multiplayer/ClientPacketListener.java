// Stand-in for Minecraft 1.20.1 (net.minecraft.client.multiplayer.ClientPacketListener): only the members this mod calls.
// The client's connection as far as the mod reads it: the player list.
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();

	public PlayerInfo m_104949_(UUID id) {
		return playerInfoMap.get(id);
	}

	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}

	public PlayerInfo addPlayer(GameProfile profile) {
		return playerInfoMap.computeIfAbsent(profile.getId(), id -> new PlayerInfo(profile, false));
	}
}
