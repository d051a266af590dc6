/*
 * Returns the MaNgucKiemEntity's DATA_size as its render scale when that is above 1, otherwise 1.
 * So 4 gives 4 and 1 or 0 gives 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.MaNgucKiemEntity;
import net.minecraft.world.entity.Entity;

public class MaNgucKiemEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof MaNgucKiemEntity ? ((MaNgucKiemEntity) entity).getEntityData().get(MaNgucKiemEntity.DATA_size) : 0) > 1) {
			size = (entity instanceof MaNgucKiemEntity ? ((MaNgucKiemEntity) entity).getEntityData().get(MaNgucKiemEntity.DATA_size) : 0);
		} else {
			size = 1;
		}
		return size;
	}
}
