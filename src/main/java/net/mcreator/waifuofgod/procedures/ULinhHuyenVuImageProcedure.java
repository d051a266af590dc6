/*
 * Returns true only when the entity's persistent guide_entity number is 14; an absent tag reads as
 * 0 and gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ULinhHuyenVuImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 14) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
