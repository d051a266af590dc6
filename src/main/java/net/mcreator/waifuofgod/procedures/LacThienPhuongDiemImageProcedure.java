/*
 * Returns true only when the entity's persistent double "guide_entity" is exactly 18, and false
 * for a null entity or any other value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LacThienPhuongDiemImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 18) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
