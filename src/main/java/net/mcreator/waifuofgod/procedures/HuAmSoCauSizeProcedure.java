/*
 * Returns a size taken from a HuAmSoCauEntity's synced DATA_size1 value, never below 1. A value of
 * 3 gives 3, while 0 or any other entity type gives 1, and null gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuAmSoCauEntity;
import net.minecraft.world.entity.Entity;

public class HuAmSoCauSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0.0;
		double size = 0;
		if ((entity instanceof HuAmSoCauEntity _datEntL ? _datEntL.getEntityData().get(HuAmSoCauEntity.DATA_size1) : 0) > 1) {
			size = (entity instanceof HuAmSoCauEntity _datEntI ? _datEntI.getEntityData().get(HuAmSoCauEntity.DATA_size1) : 0);
		} else {
			size = 1;
		}
		return size;
	}
}
