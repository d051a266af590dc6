/*
 * Starts a stone run while "tu_luyen_ticks_accept" is positive and cultivate_level is at least
 * 1001. It sets "tu_luyen_ticks_linh_thach" to 200 and "tu_luyen_cooldown_linh_thach" to 0. Lower
 * levels get a text message instead.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LinhThachCaoPhamKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
				// A restart happens only when the counter lies outside [200, 300). For example,
				// 250 is left running, while 0 or 350 is reset to 200.
				if (!(entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 200) || !(entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 300)) {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 200);
					entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", 0);
				}
			} else {
				// The message is sent only where m_5776_ of m_9236_ is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You must have 1001 levels or higher to absorb."), false);
			}
		}
	}
}
