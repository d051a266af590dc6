/*
 * Records the entity's current health under reverse_health_effect, the baseline
 * ReverseRegenKhiHieuUngHoatDongProcedure compares against; a non-living entity stores -1.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReverseRegenKhiHieuUngBatDauduocApDungProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("reverse_health_effect", (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1));
	}
}
