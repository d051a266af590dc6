/*
 * Returns true only when the entity's persistent type_armor is exactly 4_khong_vu, the string the
 * full-set armor tick writes. A null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KhongVuGiapOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if (entity.getPersistentData().getString("type_armor").equals("4_khong_vu")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
