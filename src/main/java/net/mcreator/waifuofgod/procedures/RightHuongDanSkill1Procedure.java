/*
 * Moves the huong_dan_skill counter forward by one up to 21. It then hands the entity to
 * HuongDanSkill1KhiGiaoDienNayMoTickProcedure, even when the counter was already at its limit.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class RightHuongDanSkill1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("huong_dan_skill") < 21) {
			entity.getPersistentData().m_128347_("huong_dan_skill", (entity.getPersistentData().m_128459_("huong_dan_skill") + 1));
		}
		HuongDanSkill1KhiGiaoDienNayMoTickProcedure.execute(entity);
	}
}
