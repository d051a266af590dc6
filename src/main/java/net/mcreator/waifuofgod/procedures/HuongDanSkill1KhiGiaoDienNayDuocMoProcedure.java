/*
 * Resets a player's skill guide when this screen opens: the "huong_dan_skill" tag goes back to 0
 * and all four skill slot strings in the player-variables capability become empty.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class HuongDanSkill1KhiGiaoDienNayDuocMoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stored as a double in the entity's persistent data, so it resets to 0.0.
		entity.getPersistentData().m_128347_("huong_dan_skill", 0);
		{
			String _setval = "";
			// If the entity has no player-variables capability, ifPresent skips the block and
			// nothing is cleared or synced. Each of the four blocks syncs separately, so one call
			// sends four syncs.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "";
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "";
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "";
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
