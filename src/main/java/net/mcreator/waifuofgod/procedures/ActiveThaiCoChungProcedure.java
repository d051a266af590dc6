/*
 * Starts the thai_co_chung timer on an idle entity and records success in active_skill1. Survival
 * players whose cultivate_level is at most 1e8 pay 30000 from recovery_linh_thach; everyone else
 * activates for free.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ActiveThaiCoChungProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A nonzero timer means the effect is already running, so the call does nothing. The timer
		// is only set from here when activation succeeds, so repeat calls while it runs cost
		// nothing.
		if (entity.getPersistentData().m_128459_("thai_co_chung_time") == 0) {
			// active_skill1 is cleared first so that a failed payment leaves it at 0 and the check
			// below does not start the timer.
			entity.getPersistentData().m_128347_("active_skill1", 0);
			// Server players report their game mode directly. On the client, the mode comes from
			// the connection's player-list entry for that profile. Any other entity counts as not
			// survival.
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
			}.checkGamemode(entity)
					&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1.e8)) {
				// Example: 45000 stored leaves 15000 and activates. With 29999 stored, only the
				// message is shown, so active_skill1 and the timer both stay 0.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 30000.0) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - 30000.0);
					entity.getPersistentData().m_128347_("active_skill1", 1);
				} else {
					// The message is sent only on the logical server side, so the player sees it
					// once rather than once per side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 30000 S-I-E to activate"), false);
				}
			} else {
				// Non-survival modes, or a cultivate_level above 1e8, skip the payment entirely.
				entity.getPersistentData().m_128347_("active_skill1", 1);
			}
			if (entity.getPersistentData().m_128459_("active_skill1") == 1) {
				entity.getPersistentData().m_128347_("thai_co_chung_time", 1);
			}
		}
	}
}
