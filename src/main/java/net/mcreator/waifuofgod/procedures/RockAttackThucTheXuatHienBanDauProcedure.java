/*
 * Writes type = 1 and accept_magic = 3 into the entity's persistent data; a null entity is
 * ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class RockAttackThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("accept_magic", 3);
	}
}
