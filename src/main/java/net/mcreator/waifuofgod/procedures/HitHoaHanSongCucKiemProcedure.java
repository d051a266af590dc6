/*
 * Applies one weapon's on-hit effects to the struck entity, which here is immediatesourceentity;
 * sourceentity is credited as the attacker. num 1 selects the lighter mode and any other value the
 * heavier one. Both modes follow the same steps. First, with some random chance, a reduced health
 * is recorded under "mixin_health_absolute" and particles are spawned on the server. Next, a
 * fraction of max health and a flat damage are derived from the gap between a fixed attacker tier
 * of 15.5 and the target's stored "canh_gioi". That fraction is then cut straight from health, the
 * flat damage is dealt as "waifu_of_god:thanh_cap_gioi", and ANTI_REGEN is added.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HitHoaHanSongCucKiemProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity, Entity immediatesourceentity, double num) {
		if (sourceentity == null || immediatesourceentity == null)
			return;
		double dmg_canh_gioi_loop = 0;
		double dmg_hp_loop = 0;
		double pct2 = 0;
		double pct = 0;
		double canh_gioi_chu_chu_nhuong_them = 0;
		double dmg_hp = 0;
		double dmg = 0;
		canh_gioi_chu_chu_nhuong_them = 15.5;
		if (num == 1) {
			// Mth.nextInt includes both bounds, so pct is 1 to 5 and the record below happens in 4
			// of 5 hits.
			pct = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (pct <= 4) {
				// Records current health minus 1.75% of max health. For example, health 100 with
				// max 200 gives 96.5.
				immediatesourceentity.getPersistentData().m_128347_("mixin_health_absolute",
						(immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21223_() : -1) - (immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1) * 0.0175);
			}
			// Only the num 1 mode sets "fixed_tick" and applies the two vanilla effects below.
			immediatesourceentity.getPersistentData().m_128347_("fixed_tick", 15);
			// Both effects last 80 ticks at amplifier 5, with ambient and visible particles off,
			// and are added only on the server side.
			if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 5, false, false));
			if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 80, 5, false, false));
			// The particle count is 5 times the larger of height and width, rounded. The spread on
			// each axis is 0.25 plus 0.35 times that axis's size, and the speed is 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + immediatesourceentity.m_20206_() * 0.5,
						immediatesourceentity.m_20189_(), Math.round(5f * Math.max(immediatesourceentity.m_20206_(), immediatesourceentity.m_20205_())), 0.25 + immediatesourceentity.m_20205_() * 0.35, 0.25 + immediatesourceentity.m_20206_() * 0.35,
						0.25 + immediatesourceentity.m_20205_() * 0.35, 0);
			dmg_hp_loop = 0.015;
			dmg_canh_gioi_loop = 50;
			// Scale damage by the realm gap to the target; weaker when the target's realm is higher
			if (canh_gioi_chu_chu_nhuong_them >= immediatesourceentity.getPersistentData().m_128459_("canh_gioi")) {
				// Example: a target at tier 10 has a gap of 5.5, so dmg_hp = 0.015 × 6.5 = 0.0975
				// and dmg = 50 × 6.5 = 325. An unset tier reads as 0, which gives 0.2475 and 825.
				dmg_hp = dmg_hp_loop + dmg_hp_loop * (canh_gioi_chu_chu_nhuong_them - immediatesourceentity.getPersistentData().m_128459_("canh_gioi"));
				dmg = dmg_canh_gioi_loop + dmg_canh_gioi_loop * (canh_gioi_chu_chu_nhuong_them - immediatesourceentity.getPersistentData().m_128459_("canh_gioi"));
			} else if (immediatesourceentity.getPersistentData().m_128459_("canh_gioi") - canh_gioi_chu_chu_nhuong_them > 0) {
				// Above tier 15.5 the health fraction decays as e^(-0.5 × excess) while flat
				// damage stays at the base. For example, tier 16.5 gives about 0.0091 and 50.
				// These two branches together cover every tier value, so dmg is always assigned.
				dmg_hp = dmg_hp_loop * Math.pow(Math.E, -0.5 * (immediatesourceentity.getPersistentData().m_128459_("canh_gioi") - canh_gioi_chu_chu_nhuong_them));
				dmg = dmg_canh_gioi_loop;
			}
			if (immediatesourceentity instanceof LivingEntity _entity) {
				// Lowering health directly with setHealth happens before, and apart from, the
				// damage call below, so this part does not pass through the damage source.
				_entity.m_21153_((float) ((immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21223_() : -1) - (immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1) * dmg_hp));
			}
			// The damage type is looked up by key in the world's registry access on every hit.
			immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi"))), sourceentity),
					(float) dmg);
			// ANTI_REGEN lasts 120 ticks at amplifier 1 and is added only on the server side.
			if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 120, 1, false, false));
		} else {
			// pct2 is 1 to 7, so the 2.75% health record happens in 4 of 7 hits. This mode skips
			// "fixed_tick" and the two vanilla effects.
			pct2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			if (pct2 <= 4) {
				immediatesourceentity.getPersistentData().m_128347_("mixin_health_absolute",
						(immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21223_() : -1) - (immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1) * 0.0275);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + immediatesourceentity.m_20206_() * 0.5, immediatesourceentity.m_20189_(),
						Math.round(5f * Math.max(immediatesourceentity.m_20206_(), immediatesourceentity.m_20205_())), 0.25 + immediatesourceentity.m_20205_() * 0.35, 0.25 + immediatesourceentity.m_20206_() * 0.35,
						0.25 + immediatesourceentity.m_20205_() * 0.35, 0);
			dmg_hp_loop = 0.04;
			dmg_canh_gioi_loop = 200;
			// With a base of 0.04 and 200, a tier 10 target gets dmg_hp = 0.04 × 6.5 = 0.26 and
			// dmg = 200 × 6.5 = 1300.
			if (canh_gioi_chu_chu_nhuong_them >= immediatesourceentity.getPersistentData().m_128459_("canh_gioi")) {
				dmg_hp = dmg_hp_loop + dmg_hp_loop * (canh_gioi_chu_chu_nhuong_them - immediatesourceentity.getPersistentData().m_128459_("canh_gioi"));
				dmg = dmg_canh_gioi_loop + dmg_canh_gioi_loop * (canh_gioi_chu_chu_nhuong_them - immediatesourceentity.getPersistentData().m_128459_("canh_gioi"));
			} else if (immediatesourceentity.getPersistentData().m_128459_("canh_gioi") - canh_gioi_chu_chu_nhuong_them > 0) {
				dmg_hp = dmg_hp_loop * Math.pow(Math.E, -0.5 * (immediatesourceentity.getPersistentData().m_128459_("canh_gioi") - canh_gioi_chu_chu_nhuong_them));
				dmg = dmg_canh_gioi_loop;
			}
			if (immediatesourceentity instanceof LivingEntity _entity) {
				_entity.m_21153_((float) ((immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21223_() : -1) - (immediatesourceentity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1) * dmg_hp));
			}
			immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi"))), sourceentity),
					(float) dmg);
			if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 120, 1, false, false));
		}
	}
}
