/*
 * Reports whether the entity's persistent type_armor string equals 1_sinh_menh. A null entity or
 * any other value gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class SinhMenhGiapOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if ((entity.getPersistentData().m_128461_("type_armor")).equals("1_sinh_menh")) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
