/*
 * Reports whether the entity's persistent state_item value is exactly 10; a missing value reads as
 * 0, which gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ToanUyPhamKhiProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean chear = false;
		if (entity.getPersistentData().m_128459_("state_item") == 10) {
			chear = true;
		} else {
			chear = false;
		}
		return chear;
	}
}
