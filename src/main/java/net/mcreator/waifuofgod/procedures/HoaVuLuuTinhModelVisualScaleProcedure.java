/*
 * Returns the synced DATA_size1 when it is above 1 and 1 otherwise, so sizes 0 or 1 and entities
 * of other types all scale to 1. For example, size 3 gives 3.0, while null gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.minecraft.world.entity.Entity;

public class HoaVuLuuTinhModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_size1) : 0) > 1) {
			scale = (entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_size1) : 0);
		} else {
			scale = 1;
		}
		return scale;
	}
}
