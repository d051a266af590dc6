/*
 * Returns a HuyenThuongXuyenPhaEntity's synced DATA_size as its visual scale with a floor of 1:
 * size 3 gives 3, while size 0 or any other entity type gives 1, and a null entity gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenThuongXuyenPhaEntity;
import net.minecraft.world.entity.Entity;

public class HuyenThuongXuyenPhaEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof HuyenThuongXuyenPhaEntity _datEntInt ? _datEntInt.m_20088_().m_135370_(HuyenThuongXuyenPhaEntity.DATA_size) : 0) > 1 ? (entity instanceof HuyenThuongXuyenPhaEntity _datEntInt ? _datEntInt.m_20088_().m_135370_(HuyenThuongXuyenPhaEntity.DATA_size) : 0) : 1;
	}
}
