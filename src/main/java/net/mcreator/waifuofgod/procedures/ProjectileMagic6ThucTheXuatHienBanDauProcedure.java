/*
 * On spawn, tags the entity with type 1 and canh_gioi 17, records its starting coordinates in x_1,
 * y_1 and z_1, and starts the accept countdown at 3 for the tick procedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ProjectileMagic6ThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 17);
		entity.getPersistentData().m_128347_("x_1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y_1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z_1", entity.m_20189_());
		entity.getPersistentData().m_128347_("accept", 3);
	}
}
