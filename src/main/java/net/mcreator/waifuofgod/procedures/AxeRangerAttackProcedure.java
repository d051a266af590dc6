/*
 * Runs one step of a multi-call ranged axe attack. A counter in the mob's persistent data goes up
 * by one on each call, and that counter decides what the call does. Steps 1 and 2 probe the column
 * below and then above the mob's target to choose an attack type, and they save both the target's
 * position and the mob's own position. Later steps hold the target on its saved spot, summon
 * VanLyHuyenAmCuong entities along that column at step 5, move the mob onto the spot from step 12,
 * and launch the target at step 15. Everything is reset at step 37. All state lives in persistent
 * data, so each call advances the attack by exactly one step on the same entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.VanLyHuyenAmCuongEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AxeRangerAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// y1 is the probe offset used by the column scans, and ry1 is the vertical offset for the
		// summons made at step 5.
		double y1 = 0;
		double ry1 = 0;
		// The counter is raised before anything else, so the first call sees 1, and every check
		// below reads the new value.
		entity.getPersistentData().m_128347_("huyen_am_ranger_attack", (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1));
		if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
			// Steps 1 and 2 both save positions, so the values written at step 2 are the ones
			// kept.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 2) {
				if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
					// The scans run only while type_attack_axe is still 0, so once step 1 has
					// chosen a type, step 2 skips them.
					if (entity.getPersistentData().m_128459_("type_attack_axe") == 0) {
						y1 = 0;
						// scan 0..20 blocks below the target in steps of 0.25
						for (int index0 = 0; index0 < 81; index0++) {
							// The loop never breaks. If any of the 81 probes finds a block other
							// than Blocks.f_50016_, the type becomes 1 and the target gets
							// huyen_am_axe 60, and any later hits simply write the same values
							// again.
							if (world.m_8055_(BlockPos.m_274561_((entity instanceof Mob _ent1 ? _ent1.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20186_() - y1, (entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20189_()))
									.m_60734_() != Blocks.f_50016_) {
								entity.getPersistentData().m_128347_("type_attack_axe", 1);
								(entity instanceof Mob _ent4 ? _ent4.m_5448_() : null).getPersistentData().m_128347_("huyen_am_axe", 60);
							}
							y1 = y1 + 0.25;
						}
					}
					// The upward scan is reached only if the downward scan found nothing, so a hit
					// below takes priority, and a hit above gives type 2.
					if (entity.getPersistentData().m_128459_("type_attack_axe") == 0) {
						y1 = 0;
						// scan 0..20 blocks above the target in steps of 0.25
						for (int index1 = 0; index1 < 81; index1++) {
							if (world.m_8055_(BlockPos.m_274561_((entity instanceof Mob _ent1 ? _ent1.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20186_() + y1, (entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20189_()))
									.m_60734_() != Blocks.f_50016_) {
								entity.getPersistentData().m_128347_("type_attack_axe", 2);
								(entity instanceof Mob _ent4 ? _ent4.m_5448_() : null).getPersistentData().m_128347_("huyen_am_axe", 60);
							}
							y1 = y1 + 0.25;
						}
					}
					(entity instanceof Mob _ent1 ? _ent1.m_5448_() : null).getPersistentData().m_128347_("x1", (entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20185_());
					(entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).getPersistentData().m_128347_("y1", (entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20186_());
					(entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).getPersistentData().m_128347_("z1", (entity instanceof Mob _ent4 ? _ent4.m_5448_() : null).m_20189_());
					// x_fixed, y_fixed and z_fixed mark the spot where the target is held and
					// where the mob later moves to. They are written only while a target exists.
					entity.getPersistentData().m_128347_("x_fixed", (entity instanceof Mob _ent1 ? _ent1.m_5448_() : null).m_20185_());
					entity.getPersistentData().m_128347_("y_fixed", (entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20186_());
					entity.getPersistentData().m_128347_("z_fixed", (entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20189_());
				}
				// The mob's own position from steps 1 and 2 is saved here and used to keep it
				// still during steps 5 to 11.
				entity.getPersistentData().m_128347_("x_1", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_1", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_1", entity.m_20189_());
			}
			// At step 3 the chosen type picks the animation. With type 0, meaning nothing was
			// found within 20 blocks either way, the attack is aborted by zeroing the counter, so
			// the later blocks of this same call see 0 and do nothing.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") >= 3) {
				if (entity.getPersistentData().m_128459_("type_attack_axe") == 1) {
					if (entity instanceof HuyenAmThanhNuEntity) {
						((HuyenAmThanhNuEntity) entity).setAnimation("axe_ranger_1");
					}
				} else {
					if (entity.getPersistentData().m_128459_("type_attack_axe") == 2) {
						if (entity instanceof HuyenAmThanhNuEntity) {
							((HuyenAmThanhNuEntity) entity).setAnimation("axe_ranger_2");
						}
					} else {
						if (entity.getPersistentData().m_128459_("type_attack_axe") == 0) {
							entity.getPersistentData().m_128347_("huyen_am_ranger_attack", 0);
							entity.getPersistentData().m_128347_("huyen_am_ranger_tick", 0);
							entity.getPersistentData().m_128347_("accept_ranger", 0);
							entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", (entity.getPersistentData().m_128459_("can_huyen_am_ranger_spec") + 0));
							if (entity instanceof HuyenAmThanhNuEntity) {
								((HuyenAmThanhNuEntity) entity).setAnimation("empty");
							}
						}
					}
				}
			}
		}
		if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
			// During steps 3 to 12 the target is teleported back to the saved spot on every call.
			// For a server player, the connection is also sent that position along with the
			// player's current yaw and pitch.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") >= 3 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 12) {
				{
					Entity _ent = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null);
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"),
								entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// From step 5 on, the mob is moved on every call: back to its saved start before step 12,
		// and onto the target's saved spot from step 12 onward.
		if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 4) {
			// Summons happen only on step 5, and only if the mob still has a target at that
			// moment.
			if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 5) {
				if (entity.getPersistentData().m_128459_("type_attack_axe") == 1) {
					ry1 = 0;
					// There are 21 offsets from 0 to 20. The ry1 % 5 == 0 test selects 0, 5, 10,
					// 15 and 20, which gives five summons stacked above the spot.
					for (int index2 = 0; index2 < 21; index2++) {
						if (ry1 % 5 == 0) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.VAN_LY_HUYEN_AM_CUONG.get().m_262496_(_level,
										BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed") + ry1, entity.getPersistentData().m_128459_("z_fixed")),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// Gives the summon a random facing: a random float in [0, 1)
									// multiplied by 360 degrees.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							{
								Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed") + ry1, entity.getPersistentData().m_128459_("z_fixed"));
								// Inflating a zero-size box by 1 searches a 2-block cube around
								// the summon point, and the results are sorted nearest first.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Each matching summon gets type_at 2, live 4, a yaw of 0 and
									// a pitch of 90 in its synced data, plus the target's string
									// id. The type_at 0 check skips any summon that was already
									// set up.
									if (entityiterator instanceof VanLyHuyenAmCuongEntity && entityiterator.getPersistentData().m_128459_("type_at") == 0) {
										entityiterator.getPersistentData().m_128347_("type_at", 2);
										entityiterator.getPersistentData().m_128347_("live", 4);
										if (entityiterator instanceof VanLyHuyenAmCuongEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(VanLyHuyenAmCuongEntity.DATA_yaw, 0);
										if (entityiterator instanceof VanLyHuyenAmCuongEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(VanLyHuyenAmCuongEntity.DATA_pitch, 90);
										entityiterator.getPersistentData().m_128359_("target", (entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20149_());
									}
								}
							}
						}
						ry1 = ry1 + 1;
					}
				} else {
					if (entity.getPersistentData().m_128459_("type_attack_axe") == 2) {
						ry1 = 0;
						// This works like type 1, except the five summons are placed 0 to 20
						// blocks below the spot.
						for (int index3 = 0; index3 < 21; index3++) {
							if (ry1 % 5 == 0) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.VAN_LY_HUYEN_AM_CUONG.get().m_262496_(_level,
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed") - ry1, entity.getPersistentData().m_128459_("z_fixed")),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
								{
									Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed") - ry1, entity.getPersistentData().m_128459_("z_fixed"));
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof VanLyHuyenAmCuongEntity && entityiterator.getPersistentData().m_128459_("type_at") == 0) {
											entityiterator.getPersistentData().m_128347_("type_at", 2);
											entityiterator.getPersistentData().m_128347_("live", 4);
											if (entityiterator instanceof VanLyHuyenAmCuongEntity _datEntSetS)
												_datEntSetS.m_20088_().m_135381_(VanLyHuyenAmCuongEntity.DATA_yaw, 0);
											if (entityiterator instanceof VanLyHuyenAmCuongEntity _datEntSetS)
												_datEntSetS.m_20088_().m_135381_(VanLyHuyenAmCuongEntity.DATA_pitch, 90);
											entityiterator.getPersistentData().m_128359_("target", (entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20149_());
										}
									}
								}
							}
							ry1 = ry1 + 1;
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") >= 12) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"),
								_ent.m_146908_(), _ent.m_146909_());
				}
				// At step 15 the target's vertical velocity is raised by 3 for type 1 or lowered
				// by 3 for type 2, while its horizontal velocity is left unchanged.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 15) {
					if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
						if (entity.getPersistentData().m_128459_("type_attack_axe") == 1) {
							(entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20256_(new Vec3((entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20184_().m_7096_(),
									(entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20184_().m_7098_() + 3, (entity instanceof Mob _ent4 ? _ent4.m_5448_() : null).m_20184_().m_7094_()));
						} else {
							if (entity.getPersistentData().m_128459_("type_attack_axe") == 2) {
								(entity instanceof Mob _ent2 ? _ent2.m_5448_() : null).m_20256_(new Vec3((entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20184_().m_7096_(),
										(entity instanceof Mob _ent3 ? _ent3.m_5448_() : null).m_20184_().m_7098_() - 3, (entity instanceof Mob _ent4 ? _ent4.m_5448_() : null).m_20184_().m_7094_()));
							}
						}
					}
				}
				// Step 37 ends the attack: the counters and acceptance flag are cleared, and
				// can_huyen_am_ranger_spec is increased by one.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") >= 37) {
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", 0);
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", 0);
					entity.getPersistentData().m_128347_("accept_ranger", 0);
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", (entity.getPersistentData().m_128459_("can_huyen_am_ranger_spec") + 1));
					if (entity instanceof HuyenAmThanhNuEntity) {
						((HuyenAmThanhNuEntity) entity).setAnimation("empty");
					}
				}
			} else {
				{
					Entity _ent = entity;
					// During steps 5 to 11, the mob is held at the position saved in steps 1 and
					// 2.
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_1"), entity.getPersistentData().m_128459_("y_1"), entity.getPersistentData().m_128459_("z_1"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_1"), entity.getPersistentData().m_128459_("y_1"), entity.getPersistentData().m_128459_("z_1"), _ent.m_146908_(),
								_ent.m_146909_());
				}
			}
		}
	}
}
