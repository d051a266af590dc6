/*
 * Returns true only for a HoaVuLuuTinhEntity whose synced DATA_tex is 3. Null input or any other
 * entity type gives false, because the fallback value is 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.minecraft.world.entity.Entity;

public class HoaVuLuuTinhDieuKienHienThi3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tex = false;
		if ((entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_tex) : 0) == 3) {
			tex = true;
		} else {
			tex = false;
		}
		return tex;
	}
}
