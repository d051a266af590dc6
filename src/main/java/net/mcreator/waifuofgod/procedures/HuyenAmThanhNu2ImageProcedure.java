/*
 * Returns true only when guide_entity reads 0 and guide_entity_phase reads 1, with missing keys
 * counting as 0; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HuyenAmThanhNu2ImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getPersistentData().m_128459_("guide_entity") == 0) && (entity.getPersistentData().m_128459_("guide_entity_phase") == 1));
	}
}
