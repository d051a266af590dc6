/*
 * Reports whether the entity's persistent "state_item" value is exactly 4; it returns false for
 * null entities or any other value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class CaoPhamKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("state_item") == 4) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
