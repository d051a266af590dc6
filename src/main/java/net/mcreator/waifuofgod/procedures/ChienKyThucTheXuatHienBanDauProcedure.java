/*
 * Writes canh_gioi as 17 and accept_magic as 3, both as doubles, into the entity's persistent
 * data, and ignores a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChienKyThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("canh_gioi", 17);
		entity.getPersistentData().m_128347_("accept_magic", 3);
	}
}
