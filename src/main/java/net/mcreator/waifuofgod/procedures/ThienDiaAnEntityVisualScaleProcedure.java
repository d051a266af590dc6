/*
 * Returns a visual scale of 0 while a ThienDiaAnEntity's synced DATA_tick is 3 or less, and 1
 * afterwards. A null entity returns 0, and any other entity type reads as tick 0, so it also gets
 * 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienDiaAnEntity;
import net.minecraft.world.entity.Entity;

public class ThienDiaAnEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double mdsize = 0;
		if ((entity instanceof ThienDiaAnEntity ? (int) ((ThienDiaAnEntity) entity).getEntityData().get(ThienDiaAnEntity.DATA_tick) : 0) <= 3) {
			mdsize = 0;
		} else {
			mdsize = 1;
		}
		return mdsize;
	}
}
