/*
 * Activates the infinity-jump ultimate in two calls. The first call arms it, setting
 * start_ultimate to 15 and ultimate1/2/4 to 8. The next call checks the cost and sets 16. When 16
 * is set, the same call resets the ultimates to 0, sets Magic_Jump to 1 in the player capability,
 * syncs it and refreshes abilities.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class InfinityJumpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128459_("start_ultimate") == 15)) {
			entity.getPersistentData().m_128347_("start_ultimate", 15);
			entity.getPersistentData().m_128347_("ultimate1", 8);
			entity.getPersistentData().m_128347_("ultimate2", 8);
			entity.getPersistentData().m_128347_("ultimate4", 8);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 15) {
			// The game mode comes from the server player's game mode on the server, or from the
			// client connection's player list entry on the client; any other entity counts as not
			// survival.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) && ((entity
					.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000)) {
				// Only survival players at or below cultivate_level 100000000 pay 500
				// recovery_linh_thach. With less than 500 the call stays armed at 15 and shows a
				// message, and everyone else activates for free.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 500) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 500));
					entity.getPersistentData().m_128347_("start_ultimate", 16);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("" + "Don't have enough " + new java.text.DecimalFormat("##").format(500) + " S-I-E to activate"), (false));
				}
			} else {
				entity.getPersistentData().m_128347_("start_ultimate", 16);
			}
		}
		// Checked in the same call that set 16, so activation finishes at once and start_ultimate
		// returns to 0, leaving the next call to arm again.
		if (entity.getPersistentData().m_128459_("start_ultimate") == 16) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			{
				final double _setval = 1d;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_Jump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _entity)
				_entity.m_6915_();
		}
	}
}
