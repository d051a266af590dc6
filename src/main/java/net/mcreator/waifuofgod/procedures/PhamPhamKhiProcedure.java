/*
 * Returns true only when the entity's state_item persistent value is exactly 1, so a missing key,
 * which reads 0, gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class PhamPhamKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("state_item") == 1.0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
