/*
 * Updates the entity on each call. It reasserts its tags, strips all of its effects and pins its
 * rotation to the synced yaw and pitch. It then spends an "accept_magic" budget and dispatches by
 * "type_at" to one of the three VanLyHuyenAm attack procedures. A non-zero "live" refills the
 * budget on every call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanLyHuyenAmCuongEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VanLyHuyenTuongTrenCapNhatTickThucTheProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (!(entity.getPersistentData().m_128459_("live") == 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// keep the rotation fixed to the synced yaw/pitch values
		{
			Entity _ent = entity;
			_ent.m_146922_(entity instanceof VanLyHuyenAmCuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanLyHuyenAmCuongEntity.DATA_yaw) : 0);
			_ent.m_146926_(entity instanceof VanLyHuyenAmCuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanLyHuyenAmCuongEntity.DATA_pitch) : 0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// The previous-tick yaw and pitch, and below them the previous body and head yaw, are
			// set equal to the current values, so rendering has no turn to interpolate.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// The budget drops 0.5 per call. Starting from 3 it reads 2.5, 2 and 1.5 and still
		// dispatches on those calls, then 1.0 removes the entity. With a "live" refill it sits at
		// 2.5 on every call. Any other "type_at" value spends budget without attacking.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else if (entity.getPersistentData().m_128459_("type_at") == 1) {
				VanLyHuyenAm1Procedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("type_at") == 2) {
				VanLyHuyenAm2Procedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("type_at") == 3) {
				VanLyHuyenAm3Procedure.execute(world, x, y, z, entity);
			}
		}
	}
}
