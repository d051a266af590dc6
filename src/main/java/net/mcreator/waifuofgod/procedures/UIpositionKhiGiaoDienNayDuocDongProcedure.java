/*
 * Sets the persistent "mess_check_level" flag and the capability's ability_8_logic to false,
 * calling syncPlayerVariables after the capability write. An entity without the capability gets
 * only the first reset.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class UIpositionKhiGiaoDienNayDuocDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("mess_check_level", false);
		boolean _setval = false;
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ability_8_logic = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
