/*
 * Applies a hit effect to the given entity. It removes 5% of the entity's max health, draws ten
 * particle rays that converge on its middle, then hurts nearby mobs. Ray length, search box and
 * damage all scale with the entity's height. The area damage is credited to the entity through the
 * damage source.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NgocLanQuangTruongKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double pitch = 0;
		double radius = 0;
		// Health is set directly; for example, 20 of 20 max becomes 19.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
		// Particle rays in random directions converging on the entity's center
		for (int index0 = 0; index0 < 10; index0++) {
			// Each ray gets whole-degree random angles, -180 to 180 horizontally and -90 to 90
			// vertically.
			yaw = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
			pitch = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
			// Rays start at twice the height away, so a 2-tall entity starts at radius 4.
			radius = entity.m_20206_() * 2;
			for (int index1 = 0; index1 < 35; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(),
							entity.m_20185_() - radius * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw)),
							entity.m_20186_() + entity.m_20206_() * 0.5 - radius * Math.sin(Math.toRadians(pitch)),
							entity.m_20189_() + radius * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw)), 1, 0.1, 0.1, 0.1, 0);
				// The radius shrinks by a 35th of its start each step, so the 35 particles run
				// from 4 down to about 0.11 and never reach the center itself.
				radius = radius - (double) (entity.m_20206_() * 2 / 35f);
			}
		}
		// The search box is centered on mid-height with half-size 0.75 × height, for example 1.35
		// for a 1.8-tall entity. Matches are processed nearest first.
		for (Entity entityiterator : world
				.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_()))
								.m_82400_((entity.m_20206_() * 1.5 / 2d)),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_())))).toList()) {
			if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1) {
				// Damage equals 10 × height, for example 18 for a 1.8-tall entity.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), (entity.m_20206_() * 10));
				// The effect lasts 120 ticks at amplifier 2, with ambient and particles off, and
				// is applied only on the server side.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 2, false, false));
			}
		}
	}
}
