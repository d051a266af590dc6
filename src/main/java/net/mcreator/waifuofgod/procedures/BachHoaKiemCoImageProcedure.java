/*
 * Reports whether the entity's persistent guide_entity value is exactly 9, and returns false when
 * the entity is null.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class BachHoaKiemCoImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 9) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
