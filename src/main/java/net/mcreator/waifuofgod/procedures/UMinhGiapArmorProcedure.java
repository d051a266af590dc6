/*
 * Returns true only when the entity's persistent "type_armor" string equals "1_u_minh" exactly; a
 * null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class UMinhGiapArmorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if ((entity.getPersistentData().m_128461_("type_armor")).equals("1_u_minh")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
