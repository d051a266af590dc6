/*
 * Gives the visual scale of a TinhThanCongKichEntity: its synced laser type when that is positive,
 * otherwise 0 (-3 gives 0 and 2 gives 2), and 0 for other or null entities.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.minecraft.world.entity.Entity;

public class TinhThanCongKichEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double num = 0;
		if ((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0) > 0) {
			num = (entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0);
		} else {
			num = 0;
		}
		return num;
	}
}
