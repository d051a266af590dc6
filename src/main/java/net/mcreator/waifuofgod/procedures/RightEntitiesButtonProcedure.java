/*
 * Advances the guide_entity page counter in persistent data by one, stopping at 16: a value of 15
 * becomes 16, and later calls leave it there.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class RightEntitiesButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("guide_entity") < 16) {
			entity.getPersistentData().m_128347_("guide_entity", (entity.getPersistentData().m_128459_("guide_entity") + 1));
		}
	}
}
