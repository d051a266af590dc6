/*
 * Returns true only when the value stored under "type_armor" in the entity's persistent data
 * equals "1_loi_diet"; every other value, and a null entity, gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LoiDietGiapOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if ((entity.getPersistentData().m_128461_("type_armor")).equals("1_loi_diet")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
