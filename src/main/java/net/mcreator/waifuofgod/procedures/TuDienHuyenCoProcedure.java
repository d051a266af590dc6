/*
 * Returns true only when the persistent "guide_entity" value is exactly 4. An absent key reads as
 * 0, which gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TuDienHuyenCoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 4) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
