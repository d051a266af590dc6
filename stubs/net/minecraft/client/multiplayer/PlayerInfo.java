// Stand-in for Minecraft 1.20.1 (net.minecraft.client.multiplayer.PlayerInfo): only the members this mod calls.
// A player as the client's player list knows it: profile and game mode.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private GameType gameMode = GameType.SURVIVAL;
	private int latency;

	public PlayerInfo(GameProfile profile, boolean enforcesSecureChat) {
		this.profile = profile;
	}

	public GameProfile m_105312_() {
		return profile;
	}

	public GameType m_105325_() {
		return gameMode;
	}

	public GameType getGameMode() {
		return m_105325_();
	}

	public void m_105317_(GameType gameMode) {
		this.gameMode = gameMode;
	}

	public int m_105330_() {
		return latency;
	}

	public void m_105313_(int latency) {
		this.latency = latency;
	}
}
