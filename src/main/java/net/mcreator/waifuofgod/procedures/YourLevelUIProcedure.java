/*
 * Flips the entity's your_level_ui persistent flag; an absent tag reads false, so the first call
 * turns it on.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class YourLevelUIProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("your_level_ui")) {
			entity.getPersistentData().m_128379_("your_level_ui", false);
		} else {
			entity.getPersistentData().m_128379_("your_level_ui", true);
		}
	}
}
