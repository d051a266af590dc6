/*
 * Runs once per call on a target entity. It counts calls in the persistent value
 * thien_linh_quang_cuc_laser, keeps the target slowed and under effects, and marks it with
 * particles. On every 30th count, it spawns beam entities at random points around the target and
 * aims them at its mid-height, giving each live 4, DATA_type 1 and the target's thien_linh_destroy
 * flag. The counter wraps to 0 once it passes 300.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VanQuangDietTheTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double radius = 0;
		double pitch = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double i = 0;
		double step = 0;
		{
			Entity _ent = entity;
			// An absent counter reads as 0, so the first spawn wave comes on the 30th call.
			_ent.getPersistentData().m_128347_("thien_linh_quang_cuc_laser", (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_laser") + 1));
		}
		// Three effects (30 ticks at amplifier 5) are reapplied server side on every call, so they
		// last as long as calls keep coming.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 5, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 30, 5, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 30, 5, (false), (false)));
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// The particle count is 4 times twice the height, rounded: a 1.8-block target gives 4 * 4
		// = 16.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() / 2)), entity.m_20189_(),
					(4 * Math.round(2 * entity.m_20206_())), (0.25 + entity.m_20205_() * 0.25), (0.25 + entity.m_20206_() * 0.25), (0.25 + entity.m_20205_() * 0.25), 0);
		if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_laser") % 30 == 0) {
			// scale_target is the larger of width and height, raised to at least 1.5; it sets both
			// the number of beams and how far away they appear.
			if (entity.m_20205_() <= entity.m_20206_()) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("scale_target", entity.m_20206_());
				}
			} else {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("scale_target", entity.m_20205_());
				}
			}
			if (entity.getPersistentData().m_128459_("scale_target") <= 1.5) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("scale_target", 1.5);
				}
			}
			// The beam count is round(random 1 to 3 times scale_target); with a scale of 1.8 and a
			// roll of 2, that is round(3.6) = 4 beams.
			for (int index0 = 0; index0 < (int) Math.round((Mth.m_216271_(RandomSource.m_216327_(), 1, 3)) * (entity.getPersistentData().m_128459_("scale_target"))); index0++) {
				i = 0;
				step = 0;
				// Each beam gets up to 30 tries at a random point on a sphere of radius 3 to 5
				// times scale_target around the target's mid-height. The first point whose block
				// fails m_60815_ is used, and step 30 then leaves the remaining tries idle.
				while (i < 30) {
					radius = (Mth.m_216271_(RandomSource.m_216327_(), 3, 5)) * (entity.getPersistentData().m_128459_("scale_target"));
					yaw = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
					pitch = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
					x1 = (entity.m_20185_()) - (radius * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw)));
					y1 = (entity.m_20186_() + (entity.m_20206_() / 2)) - (radius * Math.sin(Math.toRadians(pitch)));
					z1 = (entity.m_20189_()) + (radius * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw)));
					if (step == 0 && !world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60815_()) {
						step = 1;
					}
					if (step == 1) {
						if (world instanceof ServerLevel _serverLevel) {
							// The spawned entity gets a random facing here; its synced yaw and
							// pitch are set separately below.
							Entity entityToSpawn = (WaifuOfGodModEntities.VAN_QUANG_DIET_THE.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							final Vec3 _center = new Vec3(x1, y1, z1);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only beams whose live value is still 0 are claimed, so a beam
								// already set up by an earlier try or wave keeps its settings;
								// live 4 marks it as claimed.
								if (entityiterator instanceof VanQuangDietTheEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
									entityiterator.getPersistentData().m_128347_("live", 4);
									if (entityiterator instanceof VanQuangDietTheEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_type, 1);
									entityiterator.getPersistentData().m_128379_("thien_linh_destroy", (entity.getPersistentData().m_128471_("thien_linh_destroy")));
									// Offsets run from the target's mid-height to the beam, and
									// the same yaw and pitch formulas as VanQuangDietThe3Procedure
									// turn them into a heading toward the target.
									x2 = (entityiterator.m_20185_()) - (entity.m_20185_());
									y2 = (entityiterator.m_20186_()) - (entity.m_20186_() + (entity.m_20206_() / 2));
									z2 = (entityiterator.m_20189_()) - (entity.m_20189_());
									theta = Math.sqrt(x2 * x2 + z2 * z2);
									if (entityiterator instanceof VanQuangDietTheEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z2, x2) + 1.5707963267948966));
									if (entityiterator instanceof VanQuangDietTheEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y2, theta)));
								}
							}
						}
						step = 30;
					}
					i = i + 1;
					// on the last try, if nothing has spawned yet, spawn regardless of the block check
					if (i == (30) - 1 && step == 0) {
						// Setting step at i = 29 makes the 30th try spawn at its freshly rolled
						// point, so a spawn is attempted for every beam in a ServerLevel.
						step = 1;
					}
				}
			}
		}
		// The counter resets only after exceeding 300, so the wave at 300 still fires and each
		// cycle of 301 calls holds ten waves.
		if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_laser") > 300) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("thien_linh_quang_cuc_laser", 0);
			}
		}
	}
}
