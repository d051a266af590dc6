/*
 * Applies two limits each time it runs: a cap on cultivation and a flight rule tied to game mode.
 * When God_Set is false and cultivate_level is above 1000000000, the level is set to exactly that
 * value and synced, and a chat message is shown only on the server side. Next, a positive fly1
 * entry is set back to zero. In survival mode this also clears the player's flight ability. For
 * every other mode, and for non-players, only the entry is zeroed.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class UnallowHonNguyenDethanProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// without the God set, cultivation is capped
		if (!((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).God_Set)
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000000000) {
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = 1000000000;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_("\u00A76\u00A7lSystem: \u00A7ePlayer must have \u00A76\u00A7lTh\u1EA7n \u0110\u1EBF th\u1EA7n trang - Divine Emperor's Celestial Raiment \u00A7eto be able to break through."), false);
		}
		// Game mode comes from the server player's game mode on the server and from the
		// connection's player info on the client; a missing info entry, or a non-player, counts as
		// not survival.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Because fly1 is zeroed here, the ability is revoked only once for each time fly1
			// becomes positive.
			if (entity.getPersistentData().m_128459_("fly1") > 0) {
				entity.getPersistentData().m_128347_("fly1", 0);
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35936_ = false;
					_player.m_6885_();
				}
			}
		} else {
			if (entity.getPersistentData().m_128459_("fly1") > 0)
				entity.getPersistentData().m_128347_("fly1", 0);
		}
	}
}
