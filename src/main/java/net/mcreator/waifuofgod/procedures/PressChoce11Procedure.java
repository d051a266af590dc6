/*
 * Acts only while time_choce_bi_ky is positive. With choce_bi_ky_left set, a phase_choce_bi_ky of
 * 3 or more resets the timer to max_time_choce_bi_ky and lowers the phase by one. A lower phase
 * hands off to KetQuaChoceBiKyProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PressChoce11Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String text1 = "";
		if (entity.getPersistentData().m_128459_("time_choce_bi_ky") > 0) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).choce_bi_ky_left) {
				// For example, phase 4 drops to 3 and then 3 drops to 2, each with a fresh timer.
				// At phase 2 or less, the next call settles the result through
				// KetQuaChoceBiKyProcedure.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).phase_choce_bi_ky >= 3) {
					entity.getPersistentData().m_128347_("time_choce_bi_ky", entity.getPersistentData().m_128459_("max_time_choce_bi_ky"));
					{
						final double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).phase_choce_bi_ky - 1;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.phase_choce_bi_ky = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					KetQuaChoceBiKyProcedure.execute(entity);
				}
			} else {
				// Without the left flag, m_6915_ is called on the player, and a red chat message
				// about a deducted use is sent only when m_5776_ on the level is false.
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7cYou chose the wrong cultivation posture. 1 item use has been deducted")), false);
			}
		}
	}
}
