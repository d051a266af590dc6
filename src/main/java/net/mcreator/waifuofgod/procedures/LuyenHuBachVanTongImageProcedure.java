/*
 * Returns true only when the entity's "guide_entity" value is exactly 15; otherwise, or for null,
 * false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuyenHuBachVanTongImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean Logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 15) {
			Logic = true;
		} else {
			Logic = false;
		}
		return Logic;
	}
}
