/*
 * Clears all four dash direction flags at once, so later dash calls apply no push until a flag is
 * set again.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DashKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("dash_back", false);
		entity.getPersistentData().m_128379_("dash_front", false);
		entity.getPersistentData().m_128379_("dash_left", false);
		entity.getPersistentData().m_128379_("dash_right", false);
	}
}
