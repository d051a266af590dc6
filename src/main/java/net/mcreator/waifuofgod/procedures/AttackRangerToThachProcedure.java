/*
 * Counts calls while no ranged attack is accepted, and on the 90th call launches an attack around
 * the current target if the entity's arm type is 1. The stored yaw_source and pitch_source angles
 * become a unit look vector, and a cube is centred ahead of the target along that vector. Every
 * whole-step position in the cube is scanned. About one in thirteen qualifying positions spawns a
 * ThachTruTrungThienEntity, which is then given a type, a size limit, an aim toward a jittered
 * point near the cube centre, and the target's UUID. The counter resets after each attempt, so
 * attempts recur every 90 calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.ThachTruTrungThienEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AttackRangerToThachProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double rz1 = 0;
		double x1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double size = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double rand = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		// Any non-zero accept_ranger holds the counter at 0, so the 90 calls must pass without
		// interruption while accept_ranger is 0.
		if (entity.getPersistentData().m_128459_("accept_ranger") == 0) {
			entity.getPersistentData().m_128347_("ranger_tick", (entity.getPersistentData().m_128459_("ranger_tick") + 1));
			// The counter resets at 90 whether or not the attack conditions hold. With no target,
			// for example, the next attempt comes 90 calls later.
			if (entity.getPersistentData().m_128459_("ranger_tick") == 90) {
				if (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_arm) : 0) == 1)
						&& (entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
					// This is the usual direction vector from yaw and pitch in degrees. Yaw 0 with
					// pitch 0 gives (0, 0, 1), yaw 90 gives (-1, 0, 0), and pitch -90 gives y = 1.
					entity.getPersistentData().m_128347_("x1_look", (-1 * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("yaw_source")))
							* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("pitch_source")))));
					entity.getPersistentData().m_128347_("y1_look", (-1 * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("pitch_source")))));
					entity.getPersistentData().m_128347_("z1_look", (Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("yaw_source")))
							* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("pitch_source")))));
					// size is the larger of the target's width and height, raised to at least 7.
					// It serves both as the cube's half-edge and as how far ahead of the target
					// the cube centre sits.
					if ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_() <= (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_()) {
						size = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 1;
					} else {
						size = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_() * 1;
					}
					if (size < 7)
						size = 7;
					// With size 7 the loops visit 15 × 15 × 15 = 3375 positions. A fractional size
					// such as 7.5 runs from -7.5 to 7.5 in whole steps, giving 16 values per axis.
					for (x1 = -1 * size; x1 <= size; x1 += 1) {
						for (y1 = -1 * size; y1 <= size; y1 += 1) {
							for (z1 = -1 * size; z1 <= size; z1 += 1) {
								rx1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_() + entity.getPersistentData().m_128459_("x1_look") * size + x1;
								// The cube centre sits at the target's mid-height plus half a
								// block, offset by the look vector times size.
								ry1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5
										+ entity.getPersistentData().m_128459_("y1_look") * size + y1 + 0.5;
								rz1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_() + entity.getPersistentData().m_128459_("z1_look") * size + z1;
								// A position qualifies only if no ThachTruTrungThienEntity lies in
								// the 5-block box around it and its block passes the block-state
								// check. An entity spawned at one position makes later positions
								// near it fail this test.
								if ((world.m_6443_(ThachTruTrungThienEntity.class, AABB.m_165882_(new Vec3(rx1, ry1, rz1), 5, 5, 5), e -> true).isEmpty())
										&& (world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1))).m_60815_()) {
									// The bounds are inclusive, giving 13 outcomes, so each
									// qualifying position spawns with a chance of 1 in 13.
									rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 12);
									if (rand == 2) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = WaifuOfGodModEntities.THACH_TRU_TRUNG_THIEN.get().m_262496_(_level,
													BlockPos.m_274561_(rx1 + x3, ry1 + y3, rz1 + z3), MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											}
										}
										// x3, y3 and z3 stay 0, so this search is centred on the
										// spawn position, and the 0.5 box finds the entity placed
										// there.
										final Vec3 _center = new Vec3(rx1 + x3, ry1 + y3, rz1 + z3);
										for (Entity entityiterator : world
												.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true)
												.stream()
												.sorted(Comparator.comparingDouble(
														_entcnd -> _entcnd.m_20238_(_center)))
												.toList()) {
											// Only entities whose DATA_type is still 0 are set up,
											// so ones already switched to 2 are left as they are.
											if ((entityiterator instanceof ThachTruTrungThienEntity)
													&& (((entityiterator instanceof ThachTruTrungThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_type) : 0) == 0))) {
												if (entityiterator instanceof ThachTruTrungThienEntity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(ThachTruTrungThienEntity.DATA_type, 2);
												// DATA_max is twice the size, e.g. 14 for size 7.
												if (entityiterator instanceof ThachTruTrungThienEntity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(ThachTruTrungThienEntity.DATA_max, (int) (size * 2));
												// x2, y2 and z2 run from a point near the cube
												// centre, jittered by up to 2 blocks per axis, to
												// the entity, and give its aim angles.
												x2 = entityiterator.m_20185_() - ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_()
														+ entity.getPersistentData().m_128459_("x1_look") * size + Mth.m_216263_(RandomSource.m_216327_(), -2, 2));
												y2 = entityiterator.m_20186_() - (((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_()
														+ (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5
														+ entity.getPersistentData().m_128459_("y1_look") * size + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
												z2 = entityiterator.m_20189_() - ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()
														+ entity.getPersistentData().m_128459_("z1_look") * size + Mth.m_216263_(RandomSource.m_216327_(), -2, 2));
												theta = Math.sqrt(x2 * x2 + z2 * z2);
												// Example: x2 = 0 and z2 = -5 give atan2 = -90°, and
												// adding 90° gives yaw 0. y2 = 3 with a horizontal
												// distance of 4 gives pitch atan2(3, 4) ≈ 36.87°,
												// truncated to 36.
												if (entityiterator instanceof ThachTruTrungThienEntity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(ThachTruTrungThienEntity.DATA_yaw,
															(int) Math.toDegrees(Math.atan2(z2, x2) + (Math.PI / 2)));
												if (entityiterator instanceof ThachTruTrungThienEntity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(ThachTruTrungThienEntity.DATA_pitch,
															(int) Math.toDegrees(Math.atan2(y2, theta)));
												// The target's UUID is stored as a string in the
												// spawned entity's own persistent data.
												entityiterator.getPersistentData()
														.m_128359_("uuid_target",
																((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20149_()));
											}
										}
									}
								}
							}
						}
					}
				}
				entity.getPersistentData().m_128347_("ranger_tick", 0);
			}
		} else {
			entity.getPersistentData().m_128347_("ranger_tick", 0);
		}
	}
}
