/*
 * Sets guide_entity_phase to 0 in the entity's persistent data; does nothing for null.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class Phase1ButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("guide_entity_phase", 0);
	}
}
