/*
 * Reports whether the entity's persistent state_item equals 6; a null entity or a missing key
 * gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HuyenPhamKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic3 = false;
		if ((entity.getPersistentData().getDouble("state_item")) == 6) {
			logic3 = true;
		} else {
			logic3 = false;
		}
		return logic3;
	}
}
