/*
 * Returns the render scale for the model. It uses DATA_size1 when that value is above 1, and 1 for
 * any other entity or smaller value. A null entity gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LongQuyenHuyThienEntity;
import net.minecraft.world.entity.Entity;

public class LongQuyenHuyThienModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		// Other entity types read as 0 here. That is not above 1, so they also get scale 1.
		if ((entity instanceof LongQuyenHuyThienEntity _datEntI ? _datEntI.getEntityData().get(LongQuyenHuyThienEntity.DATA_size1) : 0) > 1) {
			scale = entity instanceof LongQuyenHuyThienEntity _datEntI ? _datEntI.getEntityData().get(LongQuyenHuyThienEntity.DATA_size1) : 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
