/*
 * Returns true unless CheckBiKyProcedure reports "thien_kiem_tru_diet_1" for the entity; a null
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienKiemTruDietOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (!CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_1").equals("thien_kiem_tru_diet_1")) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
