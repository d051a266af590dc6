/*
 * Returns true only when the entity's persistent type_armor string equals 1_nhan_qua; a missing
 * key reads as empty and gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NhanQuaGiapOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if ((entity.getPersistentData().getString("type_armor")).equals("1_nhan_qua")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
