/*
 * Resets the entity's ab_halo persistent value to 0, doing nothing for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienLoiLinhVuBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ab_halo", 0);
	}
}
