/*
 * Advances per-entity timers kept as numbers in the entity's persistent data and runs other
 * procedures while their trigger keys are set. Each call moves most counters down by 1 and stops
 * them at 0; shield_on_tick moves down by 0.5 instead. Some keys pair a timer with a value that
 * depends on it. When the timer is no longer positive, the paired value is reset, so
 * magic_giap_hp, than_giap_hp, choose_tdhnc, choose_target and the anti-regen flags last only
 * while their timer or trigger does. The called procedures return nothing here and share state
 * only through these keys.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MobTick2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The counter only falls while positive, so it settles at 0 and never goes negative from
		// an integer start.
		if (entity.getPersistentData().m_128459_("truyen_tong_tick") > 0) {
			entity.getPersistentData().m_128347_("truyen_tong_tick", (entity.getPersistentData().m_128459_("truyen_tong_tick") - 1));
		}
		// While target_tdhnc is positive the targeting procedure runs. Otherwise any leftover
		// choose_tdhnc selection is cleared, so a stale choice cannot outlive its timer.
		if (entity.getPersistentData().m_128459_("target_tdhnc") > 0) {
			TargetTDHNCProcedure.execute(entity);
		} else if (entity.getPersistentData().m_128459_("choose_tdhnc") != 0) {
			entity.getPersistentData().m_128347_("choose_tdhnc", 0);
		}
		if (entity.getPersistentData().m_128459_("target_kiem_y") > 0) {
			TargetKiemThanVucProcedure.execute(entity);
		} else if (entity.getPersistentData().m_128459_("choose_target") != 0) {
			entity.getPersistentData().m_128347_("choose_target", 0);
		}
		// thunder only counts down inside 1..20. For example 20 becomes 19, but 25 is never
		// lowered here and stays until something else changes it.
		if (entity.getPersistentData().m_128459_("thunder") <= 20 && entity.getPersistentData().m_128459_("thunder") > 0) {
			entity.getPersistentData().m_128347_("thunder", (entity.getPersistentData().m_128459_("thunder") - 1));
		}
		if (entity.getPersistentData().m_128459_("reverse_health_tick") > 0) {
			entity.getPersistentData().m_128347_("reverse_health_tick", (entity.getPersistentData().m_128459_("reverse_health_tick") - 1));
			// The effect is applied only on the server. It lasts 5 ticks and is reapplied on every
			// call while the counter is positive, so it fades soon after the counter reaches 0.
			// The stored level is truncated to an int amplifier, so 2.7 becomes 2.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.REVERSE_REGEN.get(), 5, (int) entity.getPersistentData().m_128459_("reverse_health_level"), false, false));
		}
		if (entity.getPersistentData().m_128459_("tinh_ha_tick") > 0) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer playerL : _level.m_6907_()) {
					// One particle is sent for each player in the level, with zero spread and zero
					// speed. It appears above the entity at 1.25 times its height, for example
					// 2.25 blocks up for an entity 1.8 tall.
					_level.m_8624_(playerL, WaifuOfGodModParticleTypes.TINH_HA_TARGET.get(), true, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 1.25), (entity.m_20189_()), 1, 0, 0, 0, 0);
				}
			}
			entity.getPersistentData().m_128347_("tinh_ha_tick", (entity.getPersistentData().m_128459_("tinh_ha_tick") - 1));
		}
		if (entity.getPersistentData().m_128459_("antiregen") >= 1) {
			AntiRegenEffectProcedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128459_("accept_anti_regen") == 1) {
			entity.getPersistentData().m_128347_("accept_anti_regen", 0);
			entity.getPersistentData().m_128347_("than_cap", 0);
		}
		if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_laser") >= 1) {
			VanQuangDietTheTargetProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("tick_thien_kiem") > 0) {
			entity.getPersistentData().m_128347_("tick_thien_kiem", (entity.getPersistentData().m_128459_("tick_thien_kiem") - 1));
		}
		// The armour's stored HP is wiped only after its timer has run out, so it stays usable for
		// exactly the ticks the timer allows.
		if (entity.getPersistentData().m_128459_("armor_magic_tick") > 0) {
			entity.getPersistentData().m_128347_("armor_magic_tick", (entity.getPersistentData().m_128459_("armor_magic_tick") - 1));
		} else if (entity.getPersistentData().m_128459_("magic_giap_hp") > 0) {
			entity.getPersistentData().m_128347_("magic_giap_hp", 0);
		}
		if (entity.getPersistentData().m_128459_("than_trang") > 0) {
			entity.getPersistentData().m_128347_("than_trang", (entity.getPersistentData().m_128459_("than_trang") - 1));
		} else if (entity.getPersistentData().m_128459_("than_giap_hp") > 0) {
			entity.getPersistentData().m_128347_("than_giap_hp", 0);
		}
		if (entity.getPersistentData().m_128459_("mark_hu_khong") > 0) {
			entity.getPersistentData().m_128347_("mark_hu_khong", (entity.getPersistentData().m_128459_("mark_hu_khong") - 1));
		}
		if (entity.getPersistentData().m_128459_("thien_quang_kiep_miss") > 0) {
			entity.getPersistentData().m_128347_("thien_quang_kiep_miss", (entity.getPersistentData().m_128459_("thien_quang_kiep_miss") - 1));
		}
		if (entity.getPersistentData().m_128459_("shield_on_tick") > 0) {
			// Because the step is 0.5, a value of 3 takes six calls to reach 0. A value such as
			// 0.3 becomes -0.2 and then stops.
			entity.getPersistentData().m_128347_("shield_on_tick", (entity.getPersistentData().m_128459_("shield_on_tick") - 0.5));
		}
		// An earth value of 2 or more runs EarthStaff1, and exactly 1 runs EarthStaff2. Values in
		// between, such as 1.5, and values below 1 run neither.
		if (entity.getPersistentData().m_128459_("earth") >= 2) {
			EarthStaff1Procedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128459_("earth") == 1) {
			EarthStaff2Procedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("scythe") >= 1) {
			ScytheGodEffectProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("tienhuyet_spec_target") >= 1) {
			TienHuyetSpecTargetProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
		if(entity.getPersistentData().m_128459_("huyen_am_axe")>0){
			VanLyHuyenAmEntity1Procedure.execute(world,entity);
		}

	}
}
