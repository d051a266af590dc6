/*
 * Toggles the normal_7 stance through the persistent start_normal_2 flag. Switching on sets it to
 * 7 and ultimate1, 2 and 4 to 9. Switching off sets everything to 0, calls the player's m_6915_,
 * and stores and syncs name_spell "normal_7".
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VanGioiChiMonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128459_("start_normal_2") == 7)) {
			entity.getPersistentData().m_128347_("start_normal_2", 7);
			entity.getPersistentData().m_128347_("ultimate1", 9);
			entity.getPersistentData().m_128347_("ultimate2", 9);
			entity.getPersistentData().m_128347_("ultimate4", 9);
		} else if (entity.getPersistentData().m_128459_("start_normal_2") == 7) {
			entity.getPersistentData().m_128347_("start_normal_2", 0);
		}
		// True only when this call just switched off, since the first branch always leaves 7.
		if (entity.getPersistentData().m_128459_("start_normal_2") == 0) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				String _setval = "normal_7";
				// Skipped when the capability is absent; otherwise the value is synced to the
				// client.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name_spell = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
