/*
 * Tries to arm the ultimate skill by setting `hao_thien_bua_ulti` to 1. It acts only while that
 * value is below 3, so 1 and 2 can be re-armed and 3 or more blocks it. Survival players whose
 * cultivate_level is at most 100000000 pay 30000 from `recovery_linh_thach`. Creative, spectator
 * and adventure players, higher-level players and non-players activate for free. `active_skill1`
 * is cleared first and set to 1 only on success, so a failed payment leaves the skill state
 * unchanged.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ActiveHaoThienBuaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti") < 3) {
			entity.getPersistentData().m_128347_("active_skill1", 0);
			// Survival players below the cultivation cap pay the activation cost; everyone else activates for free
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity) && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000) {
				// A balance of exactly 30000 is enough and ends at 0. For example, 45000 leaves
				// 15000.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 30000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - 30000);
					entity.getPersistentData().m_128347_("active_skill1", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Don't have enough 30000 S-I-E to activate")), false);
				}
			} else {
				entity.getPersistentData().m_128347_("active_skill1", 1);
			}
			if (entity.getPersistentData().m_128459_("active_skill1") == 1) {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti", 1);
			}
		}
	}
}
