/*
 * Runs one step of a timed effect driven by the caster's persistent counter ulti_tien_huyet_tick,
 * which each call raises by 1. Up to 30 it draws a growing ring, holds the owning player (matched
 * by uuid_player) in place with effects, and on exactly 30 marks nearby Mobs of other sects. After
 * 30 each marked target loses health and takes damage from the tien_cap_gioi source, with a
 * particle arc drawn to the caster, while the owner heals. Once the counter reaches 170 the caster
 * is removed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Mini4PM1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double radius = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// The box is grown by radius / 2, so 30 during the first phase and 60 afterwards.
		if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") <= 30) {
			radius = 60;
		} else {
			radius = 120;
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only Mobs qualify whose "type" is not 1 and whose name_tong_mon differs from the
				// caster's.
				if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && !entityiterator.getPersistentData().m_128461_("name_tong_mon")
						.equals(entity.getPersistentData().m_128461_("name_tong_mon"))) {
					// At counter 30 the marker is remapped: values strictly between 0 and 600 jump
					// to 800 (250 becomes 800), 0 becomes 1, and 600 or more are left as they are.
					if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") == 30) {
						if (entityiterator.getPersistentData().m_128459_("tienhuyet_spec_target") > 0.0
								&& entityiterator.getPersistentData().m_128459_("tienhuyet_spec_target") < 600) {
							entityiterator.getPersistentData().m_128347_("tienhuyet_spec_target", 800);
						} else if (entityiterator.getPersistentData().m_128459_("tienhuyet_spec_target") == 0.0) {
							entityiterator.getPersistentData().m_128347_("tienhuyet_spec_target", 1);
						}
					} else if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") > 30 && entityiterator.getPersistentData().m_128459_("tienhuyet_spec_target") >= 800) {
						// Arc of particles from the target back to the caster
						for (phi1 = 0; phi1 <= 1; phi1 += 0.25 / Math.sqrt(Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2)
								+ Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2))) {
							// The step 0.25 / distance keeps points about 0.25 apart: at distance
							// 20 the step is 0.0125, giving about 81 points. At distance 0 the
							// step is infinite and only phi1 = 0 is drawn. The y term adds
							// 2·sin(π·phi1), lifting the midpoint by 2.
							if (world instanceof ServerLevel _level) {
								for (ServerPlayer player : _level.m_6907_()) {
									_level.m_8624_(player, WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), true,
											entityiterator.m_20185_() * (1 - phi1) + entity.m_20185_() * phi1,
											(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5) * (1 - phi1) + (entity.m_20186_() + 1) * phi1 + 2 * Math.sin(Math.PI * phi1),
											entityiterator.m_20189_() * (1 - phi1) + entity.m_20189_() * phi1, 1, 0, 0, 0, 0);
								}
							}
						}
						// The caster's level is fixed at 12 here, matching the value stored at the
						// end of the method.
						canh_gioi = 60 * 0.2;
						ty_le_hp = 0.005;
						ty_le_dmg = 80;
						// At or below level 12 both values grow with the gap: a target level 10
						// gives dmg_hp_loop 0.005·3 = 0.015 and dmg 80·3 = 240. A target level 14
						// gives 0.005·e^-1 ≈ 0.0018 and a flat 80.
						if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
							dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
							dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
						} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
							dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
							dmg = ty_le_dmg;
						}
						// Health is cut by a fraction of the maximum: max 100 with 0.015 removes
						// 1.5, before the damage below is applied.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
						// The damage source is built from the registry entry
						// waifu_of_god:tien_cap_gioi looked up through m_9598_.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:tien_cap_gioi")))), (float) dmg);
					}
				}
			}
		}
		// The player list is copied before looping, and only the player whose m_20149_ equals the
		// caster's uuid_player string is affected.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entity.getPersistentData().m_128461_("uuid_player").equals(entityiterator.m_20149_())) {
				if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") <= 30) {
					entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 5, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 5, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 5, false, false));
					// Velocity is zeroed and fixed_tick set to 3 on every call of the first phase,
					// and the effects with duration 10 are re-applied each time, keeping the
					// player held.
					entityiterator.m_20256_(new Vec3(0, 0, 0));
					entityiterator.getPersistentData().m_128347_("fixed_tick", 3);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 2, 0.35, 0.55, 0.35,
								0);
					// Each call adds 1% of maximum health. The counter values 31 through 169 reach
					// this branch, so that is 139 calls.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 3, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 3, false, false));
				}
			}
		}
		entity.getPersistentData().m_128347_("canh_gioi", (60 * 0.2));
		// The increment comes before the ring, so the first call draws with counter 1. The arc
		// loop never runs while the counter is at most 29, so phi1 is still 0 when the ring
		// starts.
		entity.getPersistentData().m_128347_("ulti_tien_huyet_tick", entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") + 1);
		if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") <= 30) {
			// Expanding ring of particles around the caster
			for (; phi1 <= 2 * Math.PI; phi1 += Math.PI / (10 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"))) {
				rx1 = entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") * Math.sin(phi1);
				ry1 = entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") * Math.cos(phi1);
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer player : _level.m_6907_()) {
						_level.m_8624_(player, WaifuOfGodModParticleTypes.SMALLGOD_2.get(), true, entity.m_20185_() + rx1, (entity.m_20186_() + 1), entity.m_20189_() + ry1,
								(int) Math.round(0.05 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick")), 0.02 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"),
								0.02 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"), 0.02 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"), 0);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") >= 170) {
			// Removal happens only where m_5776_ is false; the check follows the increment, so the
			// call that starts at 169 is the last.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
