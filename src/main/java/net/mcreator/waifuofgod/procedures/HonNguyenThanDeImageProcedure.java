/*
 * Returns true only when image_canh_gioi holds exactly 16, the value
 * HonNguyenThanDeButtonProcedure writes. A null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HonNguyenThanDeImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("image_canh_gioi") == 16;
	}
}
