/*
 * Returns true only when the entity's persistent double "state_item" equals exactly 2, and false
 * for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HaPhamKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity.getPersistentData().m_128459_("state_item") == 2)) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
