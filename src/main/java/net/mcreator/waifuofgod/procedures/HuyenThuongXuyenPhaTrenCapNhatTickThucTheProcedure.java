/*
 * Ticks a spear-type attack entity. It tags it type 1 and canh_gioi 13 and strips its effects each
 * call. While "live" is nonzero it keeps accept_magic at 3 and dispatches to HuyenThuong1 or
 * HuyenThuong2 by type_attack.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HuyenThuongXuyenPhaTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double select_block = 0;
		double z1 = 0;
		double i1 = 0;
		double z2 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double theta = 0;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Once live reads 0, accept_magic is no longer refilled and drops 0.5 per call: 2.5, 2.0
		// and 1.5 still dispatch, then 1.0 is below 1.5 and the entity is discarded.
		if (!(entity.getPersistentData().m_128459_("live") == 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else if (entity.getPersistentData().m_128459_("type_attack") == 1) {
				HuyenThuong1Procedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("type_attack") == 2) {
				HuyenThuong2Procedure.execute(world, x, y, z, entity);
			}
		}
	}
}
