/*
 * Sets the entity's persistent darkness value to 1; a null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class EnderGirl3ThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("darkness", 1);
	}
}
