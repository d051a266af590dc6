/*
 * Returns true only when the entity's 'image_canh_gioi' is exactly 10, as ChanTienButtonProcedure
 * sets it; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChanTienImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean image_canh_gioi = false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 10) {
			image_canh_gioi = true;
		} else {
			image_canh_gioi = false;
		}
		return image_canh_gioi;
	}
}
