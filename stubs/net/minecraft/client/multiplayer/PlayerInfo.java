// Stand-in for Minecraft 1.20.1 (net.minecraft.client.multiplayer.PlayerInfo): only the members this mod calls.
// A player as the client's player list knows it: its game mode (survival; the server does not tell the client otherwise).
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameType gameMode = GameType.SURVIVAL;

	public PlayerInfo(GameProfile profile, boolean enforcesSecureChat) {
	}

	public GameType m_105325_() {
		return gameMode;
	}

	public GameType getGameMode() {
		return m_105325_();
	}
}
