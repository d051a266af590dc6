/*
 * Returns true only when "image_canh_gioi" holds exactly 1, the value written by
 * LuyenKhiButtonProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuyenKhiImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean p = false;
		// The comparison is exact, so any other stored number, including 6, gives false.
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 1) {
			p = true;
		} else {
			p = false;
		}
		return p;
	}
}
