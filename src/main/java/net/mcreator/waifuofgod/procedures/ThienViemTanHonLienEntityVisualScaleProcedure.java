/*
 * Gives the render scale of a ThienViemTanHonLienEntity: its synced DATA_size when that value is
 * above 1, otherwise 1. A null entity returns 0. Any other entity reads 0 and so also gets 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienViemTanHonLienEntity;
import net.minecraft.world.entity.Entity;

public class ThienViemTanHonLienEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if (((entity instanceof ThienViemTanHonLienEntity _datEntI ? _datEntI.getEntityData().get(ThienViemTanHonLienEntity.DATA_size) : 0) > 1)) {
			size = (entity instanceof ThienViemTanHonLienEntity _datEntI ? _datEntI.getEntityData().get(ThienViemTanHonLienEntity.DATA_size) : 0);
		} else {
			size = 1;
		}
		return size;
	}
}
