/*
 * Runs once per update tick for a spell entity that uses the same keep-alive as the projectile
 * procedures: 'accept_magic' is refilled to 3 while 'live' is non-zero and decays by 0.5 per call
 * otherwise. The entity is removed on the server once the counter drops below 1.5. While it is
 * alive, each tick is handed to an attack routine chosen by 'type_attack'.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BatDietHuyenAmThuongTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _livingEntity0)
			_livingEntity0.m_21219_();
		// Any non-zero 'live' refills the counter here, negative values included.
		if (!(entity.getPersistentData().m_128459_("live") == 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// A value of 3 goes to the third routine and 4 or more to the fourth, which is not
				// given y; lower values do nothing.
				if (entity.getPersistentData().m_128459_("type_attack") == 3) {
					HuyenThuong3Procedure.execute(world, x, y, z, entity);
				} else if (entity.getPersistentData().m_128459_("type_attack") >= 4) {
					HuyenThuong4Procedure.execute(world, x, z, entity);
				}
			}
		}
	}
}
