/*
 * Spawn setup: sets type 1, canh_gioi 13, accept 3 and accept_magic 5, and stores the spawn
 * position as the anchor the beam procedure returns the entity to each tick.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThachTruTrungThienThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getPersistentData().m_128347_("type", _setval);
		}
		{
			double _setval = 13;
			entity.getPersistentData().m_128347_("canh_gioi", _setval);
		}
		{
			double _setval = 3;
			entity.getPersistentData().m_128347_("accept", _setval);
		}
		{
			double _setval = 5;
			entity.getPersistentData().m_128347_("accept_magic", _setval);
		}
		{
			double _setval = entity.m_20185_();
			entity.getPersistentData().m_128347_("x_fixed", _setval);
		}
		{
			double _setval = entity.m_20186_();
			entity.getPersistentData().m_128347_("y_fixed", _setval);
		}
		{
			double _setval = entity.m_20189_();
			entity.getPersistentData().m_128347_("z_fixed", _setval);
		}
	}
}
