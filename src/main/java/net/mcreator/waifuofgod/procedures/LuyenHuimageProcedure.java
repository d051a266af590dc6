/*
 * Returns true only when "image_canh_gioi" holds exactly 6, the value written by
 * LuyenHuButtonProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuyenHuimageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean p = false;
		// A missing key reads as the default double, so an untouched entity does not match 6.
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 6) {
			p = true;
		} else {
			p = false;
		}
		return p;
	}
}
