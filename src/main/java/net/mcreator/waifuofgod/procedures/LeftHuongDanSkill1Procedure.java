/*
 * Lowers the persistent "huong_dan_skill" value by 1 only while it is positive, then passes the
 * entity to HuongDanSkill1KhiGiaoDienNayMoTickProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LeftHuongDanSkill1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("huong_dan_skill") > 0) {
			entity.getPersistentData().m_128347_("huong_dan_skill", (entity.getPersistentData().m_128459_("huong_dan_skill") - 1));
		}
		HuongDanSkill1KhiGiaoDienNayMoTickProcedure.execute(entity);
	}
}
