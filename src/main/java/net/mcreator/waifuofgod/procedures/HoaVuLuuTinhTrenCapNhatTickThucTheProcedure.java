/*
 * Updates a HoaVuLuuTinhEntity on each tick. It applies the stored yaw and pitch, tags the entity
 * with type 1 and canh_gioi 13, then counts accept_magic down by 0.5. While accept_magic stays at
 * or above 1.5, type_a picks HoaVuSideProcedure (4) or HoaVuMainProcedure (3). dist rises by one
 * only after that call, so those procedures see dist 0 on their first run.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HoaVuLuuTinhTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double z_1 = 0;
		double y_1 = 0;
		double theta_1 = 0;
		double x_1 = 0;
		// apply the yaw and pitch stored in the synced entity data
		{
			Entity _ent = entity;
			_ent.m_146922_((float) (entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_yaw) : 0));
			_ent.m_146926_((float) (entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_pitch) : 0));
			// The same yaw is copied into the other rotation fields so that every angle agrees
			// with the stored value.
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// A positive live_magic refills accept_magic to 3 on every call, so after the 0.5 step
		// below it sits at 2.5 and the entity keeps running.
		if (entity.getPersistentData().m_128459_("live_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			// Without the refill, 3 drops to 2.5, 2.0 and 1.5, each of which still runs; the next
			// step, 1.0, removes the entity on the server.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				if (entity.getPersistentData().m_128459_("type_a") == 4) {
					HoaVuSideProcedure.execute(world, x, y, z, entity);
				}
				if (entity.getPersistentData().m_128459_("type_a") == 3) {
					HoaVuMainProcedure.execute(world, x, y, z, entity);
				}
				entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 1));
			}
		}
	}
}
