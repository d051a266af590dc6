/*
 * Lowers the "van_the_thien_chan_radius" value on an entity by 2 per call.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DecreaseTnTProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// It only lowers while the value is positive, so odd starts end negative, for example 3 →
		// 1 → −1.
		if (entity.getPersistentData().m_128459_("van_the_thien_chan_radius") > 0) {
			(entity.getPersistentData()).m_128347_("van_the_thien_chan_radius", entity.getPersistentData().m_128459_("van_the_thien_chan_radius") - 2);
		}
	}
}
