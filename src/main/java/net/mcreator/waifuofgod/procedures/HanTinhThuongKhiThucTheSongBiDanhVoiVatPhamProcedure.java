/*
 * When a living entity is hit with the item, removes 12.5% of its max health directly, so max 20
 * loses 2.5, and raises its "target_han_tinh_thuong" counter to at least 60, which starts the
 * count-down phase of the entity procedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HanTinhThuongKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) (((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) - ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1) * 0.125))));
		if ((entity.getPersistentData().m_128459_("target_han_tinh_thuong")) < 60) {
			{
				double _setval = 60;
				entity.getPersistentData().m_128347_("target_han_tinh_thuong", _setval);
			}
		}
	}
}
