/*
 * Returns the DATA_size value from a TaoHoaChuongEntity's data when it is above 1, otherwise 1,
 * and 1 also for other entity types; null gives 0. For example, 2.5 gives 2.5 and 0.4 gives 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.TaoHoaChuongEntity;
import net.minecraft.world.entity.Entity;

public class TaoHoaChuongEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if (((entity instanceof TaoHoaChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_size) : 0)) > 1) {
			size = (entity instanceof TaoHoaChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_size) : 0);
		} else {
			size = 1;
		}
		return size;
	}
}
