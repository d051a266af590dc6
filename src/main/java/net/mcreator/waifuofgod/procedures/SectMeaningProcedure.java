/*
 * Sets the entity's persistent "meaning" value to 1, replacing any earlier value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class SectMeaningProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("meaning", 1);
	}
}
