// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level.ServerPlayerGameMode): the player's game mode, kept and read back.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	protected ServerLevel f_9244_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;
	private GameType previousGameModeForPlayer;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	// setLevel: the level the player acts in (kept in step by the player)
	public void m_9260_(ServerLevel level) {
		this.f_9244_ = level;
	}

	// changeGameModeForPlayer: false when already in that mode
	public boolean m_143473_(GameType type) {
		if (type == gameModeForPlayer)
			return false;
		previousGameModeForPlayer = gameModeForPlayer;
		gameModeForPlayer = type;
		return true;
	}

	// getGameModeForPlayer
	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public GameType getGameModeForPlayer() {
		return gameModeForPlayer;
	}

	// getPreviousGameModeForPlayer
	public GameType m_9293_() {
		return previousGameModeForPlayer;
	}

	// isSurvival / isCreative
	public boolean m_9295_() {
		return gameModeForPlayer == GameType.SURVIVAL || gameModeForPlayer == GameType.ADVENTURE;
	}

	public boolean m_9294_() {
		return gameModeForPlayer == GameType.CREATIVE;
	}
}
