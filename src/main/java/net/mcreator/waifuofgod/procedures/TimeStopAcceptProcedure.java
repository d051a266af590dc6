/*
 * Returns true only while the entity's persistent "time_stop_screen" value is above zero. A null
 * entity or a missing key gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TimeStopAcceptProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("time_stop_screen") > 0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
