/*
 * True when CheckBiKyProcedure does not hand back anh_bo_tri_gioi_1 for the entity; a null entity
 * gives false instead.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class AnhBoTriGioiOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (!(CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_1")).equals("anh_bo_tri_gioi_1")) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
