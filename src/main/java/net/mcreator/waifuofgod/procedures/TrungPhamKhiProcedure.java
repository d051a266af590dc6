/*
 * Returns true only when the entity's persistent state_item is exactly 3; a null entity gives
 * false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TrungPhamKhiProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("state_item") == 3) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
