/*
 * Lowers the persistent "guide_entity" value by 1, but only while it is above zero.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LeftEntitiesButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("guide_entity") > 0) {
			entity.getPersistentData().m_128347_("guide_entity", (entity.getPersistentData().m_128459_("guide_entity") - 1));
		}
	}
}
