/*
 * Returns true only when the entity's "guide_entity" tag is 1 and its "guide_entity_phase" tag is
 * 0; a null entity or any other values give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienLoiThanhNu1ImagaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity.getPersistentData().m_128459_("guide_entity") == 1) && (entity.getPersistentData().m_128459_("guide_entity_phase") == 0)) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
