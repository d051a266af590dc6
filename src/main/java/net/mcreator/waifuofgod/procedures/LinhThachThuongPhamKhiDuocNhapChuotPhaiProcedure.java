/*
 * Starts the 300-tier absorption window in the entity's persistent data when tu_luyen_ticks_accept
 * is positive and cultivate_level is at least 5001. A lower level sends a chat message to a player
 * instead. The ticks and cooldown keys are shared with the other tiers' procedures.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LinhThachThuongPhamKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			// A missing capability falls back to a fresh PlayerVariables. 5000 fails this check
			// and 5001 passes it.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 5001) {
				// A value already in 300..399 is left as it is, so repeating the action does not
				// restart the window. A value such as 250 or 420 is set to 300, with the cooldown
				// set to 0.
				if ((entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 300)
						&& (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 400)) {
				} else {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 300);
					entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", 0);
				}
			} else {
				// The message is sent only to a Player, and only when m_5776_ is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You must have 5001 levels or higher to absorb."), (false));
			}
		}
	}
}
