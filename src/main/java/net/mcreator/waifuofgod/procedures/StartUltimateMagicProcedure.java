/*
 * Null-guards the entity, passes true to its m_6842_, then writes fixed numbers (type 1, canh_gioi
 * 16, accept_magic 3) and three values read from the entity into its persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class StartUltimateMagicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6842_(true);
		entity.getPersistentData().m_128347_("type", 1.0);
		entity.getPersistentData().m_128347_("canh_gioi", 16.0);
		entity.getPersistentData().m_128347_("accept_magic", 3.0);
		// The x1, y1 and z1 values are read once, when this runs.
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
	}
}
