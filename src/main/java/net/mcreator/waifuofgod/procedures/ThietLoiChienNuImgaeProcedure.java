/*
 * Returns true only when guide_entity is exactly 6, and false for any other value or a null
 * entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThietLoiChienNuImgaeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 6) {
			return true;
		} else {
			return false;
		}
	}
}
