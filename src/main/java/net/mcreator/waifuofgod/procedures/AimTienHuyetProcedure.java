/*
 * Reports true when the entity's stored tienhuyet1 value is at least 1, and false otherwise or for
 * a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class AimTienHuyetProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tien_huyet = false;
		if (entity.getPersistentData().m_128459_("tienhuyet1") >= 1) {
			tien_huyet = true;
		} else {
			tien_huyet = false;
		}
		return tien_huyet;
	}
}
