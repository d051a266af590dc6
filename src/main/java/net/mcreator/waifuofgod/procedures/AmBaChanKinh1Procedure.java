/*
 * Toggles an ultimate state stored in persistent-data keys. If the player-variables flag shout4 is
 * false, it sets "ultimate3" to 4 and zeroes the others. Otherwise, calls alternate through
 * "start_ultimate". One call arms it with the value 7 and sets "ultimate1/2/4" to 4. The next call
 * moves it to 8, which at once clears every key, calls m_6915_ on a player, and sets Magic_GUI to
 * 11.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AmBaChanKinh1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a new PlayerVariables object is read, so the value of
		// shout4 comes from that object's default.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).shout4 == false) {
			entity.getPersistentData().m_128347_("ultimate3", 4);
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
		} else {
			entity.getPersistentData().m_128347_("ultimate3", 0);
			// Any value other than 7, including 0 after a clear, arms the ultimate. A value of 7
			// moves it on to 8.
			if (!(entity.getPersistentData().m_128459_("start_ultimate") == 7)) {
				entity.getPersistentData().m_128347_("start_ultimate", 7);
				entity.getPersistentData().m_128347_("ultimate1", 4);
				entity.getPersistentData().m_128347_("ultimate2", 4);
				entity.getPersistentData().m_128347_("ultimate4", 4);
			} else if (entity.getPersistentData().m_128459_("start_ultimate") == 7) {
				entity.getPersistentData().m_128347_("start_ultimate", 8);
			}
			// The value 8 only comes from the else-if just above, so the clear happens in the same
			// call as that step and 8 is never kept.
			if (entity.getPersistentData().m_128459_("start_ultimate") == 8) {
				entity.getPersistentData().m_128347_("ultimate1", 0);
				entity.getPersistentData().m_128347_("ultimate2", 0);
				entity.getPersistentData().m_128347_("ultimate4", 0);
				entity.getPersistentData().m_128347_("start_ultimate", 0);
				entity.getPersistentData().m_128347_("ultimate3", 0);
				if (entity instanceof Player _player)
					_player.m_6915_();
				// Magic_GUI is written and synced only inside ifPresent, so nothing is stored or
				// sent when the capability is missing.
				double _setval = 11;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
