/*
 * Sets the entity's persistent meaning value to 6 and does nothing for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TitleMeaningProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("meaning", 6);
	}
}
