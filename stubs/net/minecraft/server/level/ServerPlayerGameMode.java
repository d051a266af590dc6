// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level.ServerPlayerGameMode): the player's game mode, kept and read back.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	protected ServerLevel f_9244_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	// setLevel: the level the player acts in (kept in step by the player)
	public void m_9260_(ServerLevel level) {
		this.f_9244_ = level;
	}

	// changeGameModeForPlayer: false when already in that mode
	public boolean m_143473_(GameType type) {
		// This stub only stores the mode; the game also keeps the previous mode and updates the
		// player's abilities.
		if (type == gameModeForPlayer)
			return false;
		gameModeForPlayer = type;
		return true;
	}

	// getGameModeForPlayer
	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public GameType getGameModeForPlayer() {
		return m_9290_();
	}

	// isCreative
	public boolean m_9294_() {
		return gameModeForPlayer == GameType.CREATIVE;
	}

	// destroyBlock: the player breaks the block at pos (drops unless creative); false when there is none
	public boolean destroyBlock(net.minecraft.core.BlockPos pos) {
		net.minecraft.world.level.block.state.BlockState state = f_9244_.m_8055_(pos);
		if (state.m_60795_())
			return false;
		// In this stub drops follow whenever the player is not creative, whatever the tool, and no
		// Forge BreakEvent is posted.
		state.m_60734_().m_5707_(f_9244_, pos, state, f_9245_);
		return f_9244_.m_7740_(pos, !m_9294_(), f_9245_, 512);
	}

	// useItemOn: the block's own use answers first, then the item's useOn
	public net.minecraft.world.InteractionResult useItemOn(ServerPlayer player, net.minecraft.world.level.Level level, net.minecraft.world.item.ItemStack stack, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
		net.minecraft.world.level.block.state.BlockState state = level.m_8055_(hit.m_82425_());
		net.minecraft.world.InteractionResult result = state.m_60664_(level, player, hand, hit);
		if (result.m_19077_() || stack.m_41619_())
			return result;
		return stack.m_41661_(new net.minecraft.world.item.context.UseOnContext(player, hand, hit));
	}
}
