/*
 * Writes three persistent NBT values to the given entity: type = 1, canh_gioi = 13 and accept_live
 * = 3. A null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ToThachThanhQuyenThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("type", 1);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("canh_gioi", 13);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("accept_live", 3);
		}
	}
}
