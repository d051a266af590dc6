/*
 * Returns the render scale: 1 when the persistent scale value is 0 or unset, otherwise 6; a null
 * entity gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThanTuongHoaThanQuyenEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		boolean scale = false;
		double scale1 = 0;
		if (entity.getPersistentData().getDouble("scale") == 0) {
			scale1 = 1;
		} else {
			scale1 = 6;
		}
		return scale1;
	}
}
