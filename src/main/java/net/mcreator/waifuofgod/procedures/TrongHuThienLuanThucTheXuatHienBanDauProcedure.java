/*
 * Stores the entity's current x, y and z under the persistent keys xx, yy and zz for later reads.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TrongHuThienLuanThucTheXuatHienBanDauProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("xx", entity.m_20185_());
		entity.getPersistentData().m_128347_("yy", entity.m_20186_());
		entity.getPersistentData().m_128347_("zz", entity.m_20189_());
	}
}
