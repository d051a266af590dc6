/*
 * Stores the value from m_21223_ under the persistent key anti_health_effect, or -1 when the
 * entity is not living, and returns at once on null.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AntiRegenKhiHieuUngBatDauApDungProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("anti_health_effect", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
	}
}
