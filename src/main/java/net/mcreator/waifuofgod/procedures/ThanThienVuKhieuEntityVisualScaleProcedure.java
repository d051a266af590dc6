/*
 * Gives the render scale for a ThanThienVuKhieuEntity: 0 for null or other entities and while its
 * synced tick counter is at most 2, otherwise its synced DATA_size.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThanThienVuKhieuEntity;
import net.minecraft.world.entity.Entity;

public class ThanThienVuKhieuEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double num = 0;
		if ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_tick) : 0) > 2) {
			num = entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0;
		} else {
			num = 0;
		}
		return num;
	}
}
