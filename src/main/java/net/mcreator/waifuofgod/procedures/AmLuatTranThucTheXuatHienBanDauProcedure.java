/*
 * Prepares a newly spawned entity: tags it type 1, stores its position as the anchor
 * x/y/z_am_luat, and starts animation "1" on a MaNgucKiemEntity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.MaNgucKiemEntity;
import net.minecraft.world.entity.Entity;

public class AmLuatTranThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("accept_magic", 3);
		// The tick procedure below teleports the entity back to this stored point on each call.
		entity.getPersistentData().m_128347_("x_am_luat", entity.m_20185_());
		entity.getPersistentData().m_128347_("y_am_luat", entity.m_20186_());
		entity.getPersistentData().m_128347_("z_am_luat", entity.m_20189_());
		if (entity instanceof MaNgucKiemEntity animatable)
			animatable.setAnimation("1");
	}
}
