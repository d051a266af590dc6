/*
 * Gives a render scale taken from synced entity data, never below 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.BatDietHuyenAmThuongEntity;
import net.minecraft.world.entity.Entity;

public class BatDietHuyenAmThuongEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double mumber = 0;
		// Sizes above 1 are used as they are, so 3 gives 3. A size of 0 or 1, or an entity of
		// another class, gives 1; a null entity gives 0.
		if ((entity instanceof BatDietHuyenAmThuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(BatDietHuyenAmThuongEntity.DATA_size) : 0) > 1) {
			mumber = (entity instanceof BatDietHuyenAmThuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(BatDietHuyenAmThuongEntity.DATA_size) : 0);
		} else {
			mumber = 1;
		}
		return mumber;
	}
}
