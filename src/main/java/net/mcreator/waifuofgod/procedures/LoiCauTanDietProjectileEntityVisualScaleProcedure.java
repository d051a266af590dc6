/*
 * Maps the string of the entity's m_5446_ to a scale: "1" gives 1, "2" gives 2.5, and any other
 * string or a null entity gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LoiCauTanDietProjectileEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double visual_scale = 0;
		if ((entity.m_5446_().getString()).equals("1")) {
			visual_scale = 1;
		} else if ((entity.m_5446_().getString()).equals("2")) {
			visual_scale = 2.5;
		}
		return visual_scale;
	}
}
