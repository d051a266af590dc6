/*
 * Starts the 500-tier absorption window in the entity's persistent data when tu_luyen_ticks_accept
 * is positive and cultivate_level is at least 50001. A lower level sends a chat message to a
 * player instead. The ticks and cooldown keys are shared with the other tiers' procedures.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LinhThachTienPhamKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			// A missing capability falls back to a fresh PlayerVariables. 50000 fails this check
			// and 50001 passes it.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 50001) {
				// A value already in 500..599 is left as it is, so repeating the action does not
				// restart the window. A value such as 450 or 620 is set to 500, with the cooldown
				// set to 0.
				if ((entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 500)
						&& (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 600)) {
				} else {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 500);
					entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", 0);
				}
			} else {
				// The message is sent only to a Player, and only when m_5776_ is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You must have 50001 levels or higher to absorb."), (false));
			}
		}
	}
}
