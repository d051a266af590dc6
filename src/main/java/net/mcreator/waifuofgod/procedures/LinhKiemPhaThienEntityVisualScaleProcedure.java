/*
 * Returns scale 1 once a LinhKiemPhaThienEntity's synced tick reaches 1, and 0 before that, for
 * null, or for any other entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LinhKiemPhaThienEntity;
import net.minecraft.world.entity.Entity;

public class LinhKiemPhaThienEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof LinhKiemPhaThienEntity datEntity ? datEntity.getEntityData().get(LinhKiemPhaThienEntity.DATA_tick) : 0) >= 1) {
			scale = 1;
		} else {
			scale = 0;
		}
		return scale;
	}
}
