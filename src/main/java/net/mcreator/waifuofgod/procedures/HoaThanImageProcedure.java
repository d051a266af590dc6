/*
 * Returns true only when the entity's "image_canh_gioi" value is exactly 5, which
 * HoaThanButtonProcedure sets.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HoaThanImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 5) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
