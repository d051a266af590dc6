/*
 * Returns true only when the persistent string "type_armor" equals "1_hu_khong". A missing key
 * reads as an empty string, so it gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HuKhongGiapOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if ((entity.getPersistentData().m_128461_("type_armor")).equals("1_hu_khong")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
