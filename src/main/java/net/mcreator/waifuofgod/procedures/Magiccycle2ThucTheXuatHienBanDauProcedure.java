/*
 * Tags the entity with type 1 and saves its current x, y and z position under the persistent keys
 * "56", "57" and "58".
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class Magiccycle2ThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("56", entity.m_20185_());
		entity.getPersistentData().m_128347_("57", entity.m_20186_());
		entity.getPersistentData().m_128347_("58", entity.m_20189_());
	}
}
