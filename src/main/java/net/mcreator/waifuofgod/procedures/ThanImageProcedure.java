/*
 * Returns true only when image_canh_gioi equals 15, the value ThanButtonProcedure writes, and
 * false for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThanImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 15) {
			return true;
		}
		return false;
	}
}
