/*
 * Clears the dash_left flag, so later dash calls no longer push along yaw − 90.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DashLeftKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("dash_left", false);
	}
}
