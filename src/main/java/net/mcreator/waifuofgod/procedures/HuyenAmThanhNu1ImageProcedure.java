/*
 * Returns true only when both guide_entity and guide_entity_phase read 0, with missing keys
 * counting as 0; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HuyenAmThanhNu1ImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getPersistentData().m_128459_("guide_entity") == 0) && (entity.getPersistentData().m_128459_("guide_entity_phase") == 0));
	}
}
