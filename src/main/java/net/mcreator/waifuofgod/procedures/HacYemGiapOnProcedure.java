/*
 * True only when the persistent "type_armor" string equals "5_hac_yem", the value the armor tick
 * procedure writes.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HacYemGiapOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if (entity.getPersistentData().m_128461_("type_armor").equals("5_hac_yem")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
