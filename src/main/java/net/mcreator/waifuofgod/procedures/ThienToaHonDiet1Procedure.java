/*
 * Switches a staged ultimate sequence kept in the entity's persistent data, depending on the
 * shout3 player variable. With shout3 off, only ultimate3 is set to 3. With shout3 on, the first
 * call sets ultimate1, 2 and 4 to 3 and start_ultimate to 5. The next call moves start_ultimate to
 * 6, and that same call clears it to 0 along with every ultimate value, then sets Magic_GUI to 10.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ThienToaHonDiet1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).shout3) {
			entity.getPersistentData().m_128347_("ultimate3", 3);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("ultimate1", 0);
		} else {
			entity.getPersistentData().m_128347_("ultimate3", 0);
			if (entity.getPersistentData().m_128459_("start_ultimate") != 5) {
				entity.getPersistentData().m_128347_("start_ultimate", 5);
				entity.getPersistentData().m_128347_("ultimate1", 3);
				entity.getPersistentData().m_128347_("ultimate2", 3);
				entity.getPersistentData().m_128347_("ultimate4", 3);
			} else if (entity.getPersistentData().m_128459_("start_ultimate") == 5) {
				entity.getPersistentData().m_128347_("start_ultimate", 6);
			}
			if (entity.getPersistentData().m_128459_("start_ultimate") == 6) {
				entity.getPersistentData().m_128347_("ultimate1", 0);
				entity.getPersistentData().m_128347_("ultimate2", 0);
				entity.getPersistentData().m_128347_("ultimate4", 0);
				entity.getPersistentData().m_128347_("start_ultimate", 0);
				entity.getPersistentData().m_128347_("ultimate3", 0);
				// Only a Player gets this extra call. Magic_GUI is written and synced only when
				// the capability is present, while the persistent-data reset above applies to any
				// entity.
				if (entity instanceof Player _player)
					_player.m_6915_();
				{
					double _setval = 10;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Magic_GUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
