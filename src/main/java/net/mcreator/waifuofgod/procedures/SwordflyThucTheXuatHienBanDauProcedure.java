/*
 * Tags a newly spawned entity with "type" 1, which the area hits in these procedures skip, and
 * "accept_magic" 3.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class SwordflyThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("accept_magic", 3);
	}
}
