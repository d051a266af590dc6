/*
 * Returns the negation of the flag stored under "target_level_ui" in the entity's persistent data,
 * so a true flag gives false; a null entity also gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LogicYourLevelUIProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128471_("target_level_ui")) {
			logic = false;
		} else {
			logic = true;
		}
		return logic;
	}
}
