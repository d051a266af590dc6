/*
 * Returns the negation of the flag stored under "your_level_ui" in the entity's persistent data,
 * so a true flag hides this result; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LogicTargetLevelUIProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128471_("your_level_ui")) {
			logic = false;
		} else {
			logic = true;
		}
		return logic;
	}
}
