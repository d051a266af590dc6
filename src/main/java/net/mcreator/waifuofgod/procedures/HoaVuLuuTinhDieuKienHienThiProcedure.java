/*
 * Returns true only for a HoaVuLuuTinhEntity whose synced DATA_tex is 1, the first of the six
 * frames HoaVuMainProcedure cycles through. Null input or any other entity type gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.minecraft.world.entity.Entity;

public class HoaVuLuuTinhDieuKienHienThiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double scale = 0;
		double distance = 0;
		double z_1 = 0;
		double y_1 = 0;
		double theta_1 = 0;
		double x_1 = 0;
		boolean tex = false;
		if ((entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_tex) : 0) == 1) {
			tex = true;
		} else {
			tex = false;
		}
		return tex;
	}
}
