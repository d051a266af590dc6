/*
 * Arms an explosion move on the first call by setting start_ultimate to 11 and ultimate1,
 * ultimate2 and ultimate4 to 6, then fires it on the next call. Firing moves start_ultimate to 12
 * and, in that same call, resets all four values to 0 and sets Magic_GUI to 2, syncing the player
 * variables; entities without the capability skip that update.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ExplosionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("start_ultimate") != 11) {
			entity.getPersistentData().m_128347_("start_ultimate", 11);
			entity.getPersistentData().m_128347_("ultimate1", 6);
			entity.getPersistentData().m_128347_("ultimate2", 6);
			entity.getPersistentData().m_128347_("ultimate4", 6);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 11) {
			entity.getPersistentData().m_128347_("start_ultimate", 12);
		}
		if (entity.getPersistentData().m_128459_("start_ultimate") == 12) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The value is held in a local so the capability lambda can capture it.
			double setval = 2;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Magic_GUI = setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
