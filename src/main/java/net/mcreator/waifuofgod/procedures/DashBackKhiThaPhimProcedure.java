/*
 * Clears the dash_back persistent flag, so later dash calls no longer push backward.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DashBackKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("dash_back", false);
	}
}
