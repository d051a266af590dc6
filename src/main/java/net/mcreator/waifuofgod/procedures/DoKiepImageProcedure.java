/*
 * Returns true only when the persistent "image_canh_gioi" value equals 9, as DoKiepButtonProcedure
 * sets it; an unset value reads as 0 and gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DoKiepImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 9) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
