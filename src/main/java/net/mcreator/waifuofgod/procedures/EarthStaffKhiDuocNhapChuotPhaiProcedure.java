/*
 * Casts a ray from an entity along its look direction and toggles a marker state on the mobs at
 * the first point that hits one. The ray's unit vector and the hit point are both stored in the
 * caster's persistent data and read back from there. The caster's spec_skill chooses the marker:
 * earth state 1 when it is zero, earth state 2 otherwise. Each state toggles on with a long
 * f_19619_ instance and toggles off on the next hit. Marking with state 2 also draws a particle
 * line from the ray origin to the hit point.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EarthStaffKhiDuocNhapChuotPhaiProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dist = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double i = 0;
		// The angles are converted to radians because Math.sin and Math.cos take radians.
		entity.getPersistentData().m_128347_("yaw_target", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch_target", Math.toRadians(entity.m_146909_()));
		// This is the usual yaw/pitch-to-direction formula, and it always yields a unit vector.
		// Yaw 0 with pitch 0 gives (0, 0, 1), yaw 90 gives x = -1, and pitch 90 gives (0, -1, 0).
		entity.getPersistentData().m_128347_("x_target", -1 * Math.sin(entity.getPersistentData().m_128459_("yaw_target")) * Math.cos(entity.getPersistentData().m_128459_("pitch_target")));
		entity.getPersistentData().m_128347_("y_target", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch_target")));
		entity.getPersistentData().m_128347_("z_target", Math.cos(entity.getPersistentData().m_128459_("yaw_target")) * Math.cos(entity.getPersistentData().m_128459_("pitch_target")));
		{
			// Step along the look direction until the first mob is hit
			dist = 0;
			// Steps of 0.25 from 0 to 35 inclusive give up to 141 probes, each a 1x1x1 box. If no
			// probe touches a Mob, the loop ends with nothing stored or changed.
			while (dist <= 35) {
				if (!world
						.m_6443_(Mob.class,
								AABB.m_165882_(
										new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * dist)), (entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * dist)),
												(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * dist))),
										1, 1, 1),
								e -> true)
						.isEmpty()) {
					// The stored hit point is the probe centre, not the mob's position. The ray
					// origin is 1.625 above the entity's base, and the beam below reuses that
					// height.
					entity.getPersistentData().m_128347_("x_poi_target", (entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * dist)));
					entity.getPersistentData().m_128347_("y_poi_target", (entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * dist)));
					entity.getPersistentData().m_128347_("z_poi_target", (entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * dist)));
					{
						final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"));
						// The box around the hit point is inflated by 0.5, the same size as the
						// probe. Every entity inside it reaches the loop, not only the nearest
						// one; the list is merely sorted by squared distance.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
						for (Entity entityiterator : _entfound) {
							// Mobs whose persistent type value is 1 are never toggled.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								// An entity without the capability falls back to a new
								// PlayerVariables instance, whose spec_skill then decides the
								// branch.
								if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 0)) {
									// In the zero branch, earth 1 means marked. A second hit
									// clears it to 0 and removes f_19619_ and f_19616_, while any
									// other value, including 2, is overwritten with 1.
									if (entityiterator.getPersistentData().m_128459_("earth") == 1) {
										entityiterator.getPersistentData().m_128347_("earth", 0);
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21195_(MobEffects.f_19619_);
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21195_(MobEffects.f_19616_);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.GOD_SHIELD_2.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2,
													entityiterator.m_20189_(), 1, 0, 0, 0, 0);
									} else {
										entityiterator.getPersistentData().m_128347_("earth", 1);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.GOD_SHIELD_1.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2,
													entityiterator.m_20189_(), 1, 0, 0, 0, 0);
										// The cast holds because Mob is a LivingEntity subclass.
										// The 999999-tick instance lasts until the next toggle
										// removes it.
										if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
											((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19619_, 999999, 1, false, false));
									}
								} else {
									// A non-zero spec_skill uses state 2. Clearing it removes only
									// f_19619_, and an earth value of 1 is replaced by 2.
									if ((entityiterator.getPersistentData().m_128459_("earth") == 2)) {
										entityiterator.getPersistentData().m_128347_("earth", 0);
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21195_(MobEffects.f_19619_);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.GOD_SHIELD_2.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2,
													entityiterator.m_20189_(), 1, 0, 0, 0, 0);
									} else {
										entityiterator.getPersistentData().m_128347_("earth", 2);
										if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
											((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19619_, 999999, 1, false, false));
										// These are the offsets from the ray origin to the hit
										// point; scaling them by i from 0 to 1 walks the line
										// between the two.
										x1 = entity.getPersistentData().m_128459_("x_poi_target") - entity.m_20185_();
										y1 = entity.getPersistentData().m_128459_("y_poi_target") - (entity.m_20186_() + 1.625);
										z1 = entity.getPersistentData().m_128459_("z_poi_target") - entity.m_20189_();
										{
											// Draw a particle beam from the eyes to the hit point
											i = 0;
											// Steps of 0.002 give about 500 positions, each
											// sending two particles, with the second 0.125 lower.
											// The line is redrawn once for every mob marked at the
											// hit point.
											while (i <= 1) {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.m_20185_() + (x1 * i)), (entity.m_20186_() + 1.625 + (y1 * i)),
															(entity.m_20189_() + (z1 * i)), 1, 0, 0, 0, 0);
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_175826_, (entity.m_20185_() + (x1 * i)), (entity.m_20186_() + 1.5 + (y1 * i)), (entity.m_20189_() + (z1 * i)), 1, 0, 0, 0, 0);
												i = i + 0.002;
											}
										}
									}
								}
							}
						}
					}
					// The break ends the ray walk at the first probe that finds a mob, so only
					// mobs near that one point are affected.
					break;
				}
				dist = dist + 0.25;
			}
		}
	}
}
