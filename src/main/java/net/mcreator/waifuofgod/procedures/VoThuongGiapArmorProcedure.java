/*
 * Returns true only when the entity's type_armor string equals "1_vo_thuong", and false for a null
 * entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class VoThuongGiapArmorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if ((entity.getPersistentData().m_128461_("type_armor")).equals("1_vo_thuong")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
