/*
 * True only when persistent "image_canh_gioi" is exactly 4; a missing key reads as 0, so the
 * result is false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NguyenAnhImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 4) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
