/*
 * Adds 2 to "van_the_thien_chan_radius" while it is under 50, so 48 steps to 50 and 49 steps to
 * 51.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class IncreaseTnTProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("van_the_thien_chan_radius") < 50) {
			entity.getPersistentData().m_128347_("van_the_thien_chan_radius", (entity.getPersistentData().m_128459_("van_the_thien_chan_radius") + 2));
		}
	}
}
