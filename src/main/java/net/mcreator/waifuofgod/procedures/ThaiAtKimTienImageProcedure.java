/*
 * Returns true only when the entity's persistent number under image_canh_gioi equals 12, and false
 * for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThaiAtKimTienImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 12) {
			return true;
		}
		return false;
	}
}
