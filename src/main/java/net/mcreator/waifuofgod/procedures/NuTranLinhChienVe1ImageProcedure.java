/*
 * Returns true only when the persistent values guide_entity is 2 and guide_entity_phase is 0. A
 * null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NuTranLinhChienVe1ImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 2 && entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
