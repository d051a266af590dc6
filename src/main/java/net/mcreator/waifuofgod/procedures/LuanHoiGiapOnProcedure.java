/*
 * Returns true only when the entity's persistent type_armor string is exactly 1_luan_hoi; a null
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuanHoiGiapOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean result = false;
		if ((entity.getPersistentData().getString("type_armor")).equals("1_luan_hoi")) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
}
