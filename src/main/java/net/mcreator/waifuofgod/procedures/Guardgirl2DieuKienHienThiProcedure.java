/*
 * True only when the entity's stored "345" value is exactly 2; a null entity or an unset key gives
 * false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class Guardgirl2DieuKienHienThiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean s = false;
		if (entity.getPersistentData().m_128459_("345") == 2) {
			s = true;
		}
		return s;
	}
}
