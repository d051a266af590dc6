/*
 * Returns true only when the persistent "image_canh_gioi" value equals 2, as TrucCoButtonProcedure
 * sets it. An absent key reads as 0, which gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TrucCoImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 2) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
