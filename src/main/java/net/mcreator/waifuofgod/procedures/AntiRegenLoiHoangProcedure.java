/*
 * Counts calls in "antiregen_loi_hoang" and emits particles around the entity on each call. The
 * entity's m_21223_ reading is capped at "heath_anti2", a snapshot taken on the first two counts
 * of each 600-count window. A LightGodEntity keeps that snapshot for the whole window. Any other
 * entity also has three effects passed to m_21195_, and its snapshot is lowered only after a large
 * enough drop. Past 600 the counter returns to 0 and a new window starts; positive
 * hop_the_de_than_tick or than_khi values restart it on every call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AntiRegenLoiHoangProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("antiregen_loi_hoang", (entity.getPersistentData().m_128459_("antiregen_loi_hoang") + 1));
		// The particle count grows with height: a height of 1.8 gives 2 + round(2.25) = 4.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(),
					(int) (2 + Math.round(entity.m_20206_() * 1.25)), 0.15 + entity.m_20205_() * 0.35, 0.15 + entity.m_20206_() * 0.35, 0.15 + entity.m_20205_() * 0.35, 0.02);
		if (entity instanceof LightGodEntity) {
			if ((entity.getPersistentData().m_128459_("antiregen_loi_hoang")) <= 600) {
				// With the counter starting at 0, the first two calls read 1 and 2, and both take
				// the snapshot.
				if (entity.getPersistentData().m_128459_("antiregen_loi_hoang") <= 2) {
					entity.getPersistentData().m_128347_("heath_anti2", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
				}
				if ((entity.getPersistentData().m_128459_("antiregen_loi_hoang")) >= 3 && (entity.getPersistentData().m_128459_("antiregen_loi_hoang")) <= 600) {
					// The test is strictly greater, so an equal reading is left alone. This branch
					// never lowers the snapshot, so the cap is whatever the reading was at count
					// 2.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > entity.getPersistentData().m_128459_("heath_anti2")) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti2")));
					}
				}
			} else {
				// When the counter reaches 601 it resets to 0; the next call counts 1 and takes a
				// new snapshot.
				entity.getPersistentData().m_128347_("antiregen_loi_hoang", 0);
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19601_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);
			if ((entity.getPersistentData().m_128459_("antiregen_loi_hoang")) <= 600) {
				if (entity.getPersistentData().m_128459_("antiregen_loi_hoang") <= 2) {
					entity.getPersistentData().m_128347_("heath_anti2", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
				}
				if ((entity.getPersistentData().m_128459_("antiregen_loi_hoang")) >= 3 && (entity.getPersistentData().m_128459_("antiregen_loi_hoang")) <= 600) {
					// The snapshot drops only when the reading falls by at least a tenth of
					// m_21233_. Example: m_21233_ 20 and snapshot 20: a reading of 19 is kept but
					// not recorded, so a later rise is capped at 20; a reading of 18 becomes the
					// new snapshot.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= (entity.getPersistentData().m_128459_("heath_anti2")
							- ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.1)) {
						entity.getPersistentData().m_128347_("heath_anti2", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > entity.getPersistentData().m_128459_("heath_anti2")) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti2")));
					}
				}
			} else {
				entity.getPersistentData().m_128347_("antiregen_loi_hoang", 0);
			}
		}
		// This runs after the increment, so while either value is positive the counter goes 0→1→0
		// on each call. Only the snapshot step ever runs, and the reading is never capped.
		if (entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0 || entity.getPersistentData().m_128459_("than_khi") > 0) {
			entity.getPersistentData().m_128347_("antiregen_loi_hoang", 0);
		}
	}
}
