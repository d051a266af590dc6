/*
 * Drives a per-tick attack routine for a mob and keeps all of its state in the entity's persistent
 * data. While demigod_accept_ranger is below 1.5, the demigod_ranger counter advances each call
 * that the target is in range, the mob chases the target, and special-attack flags are set at
 * fixed counts. Otherwise the mob removes its own ThienQuangHuKhongPhaEntity instances nearby and,
 * unless demigod_accept_tele_target is at least 1.5, teleports to its target every 41 calls and
 * spawns an entity there. The four source_spec values decay in both phases.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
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

public class RangerThienLoiThanhNuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each source_spec value falls by 0.5 per call while positive, e.g. 3 becomes 2.5, then 2,
		// then 1.5. The all-at-least-2 check further down therefore passes only for a few calls
		// after these values are raised. A value such as 0.3 steps once to -0.2 and then stays
		// there.
		if (entity.getPersistentData().m_128459_("source_spec_1") > 0) {
			entity.getPersistentData().m_128347_("source_spec_1", (entity.getPersistentData().m_128459_("source_spec_1") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("source_spec_2") > 0) {
			entity.getPersistentData().m_128347_("source_spec_2", (entity.getPersistentData().m_128459_("source_spec_2") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("source_spec_3") > 0) {
			entity.getPersistentData().m_128347_("source_spec_3", (entity.getPersistentData().m_128459_("source_spec_3") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("source_spec_4") > 0) {
			entity.getPersistentData().m_128347_("source_spec_4", (entity.getPersistentData().m_128459_("source_spec_4") - 0.5));
		}
		// Resetting tick_tele here means the teleport countdown in the other phase starts from
		// zero whenever that phase begins again.
		if (entity.getPersistentData().m_128459_("demigod_accept_ranger") < 1.5) {
			entity.getPersistentData().m_128347_("tick_tele", 0);
			if (!(entity.getPersistentData().m_128459_("demigod_super_ulti_attack") == 1) && !(entity.getPersistentData().m_128459_("demigod_ulti_attack") == 1)) {
				entity.m_20260_(true);
				{
					final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
					// In this scan only the entity equal to the mob's current target matters, so
					// the counter advances at most once per call. It advances only while the
					// target is within 130 blocks on each axis of the point one block above the
					// mob. A non-Mob has no target, so nothing happens.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(130.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// First stage: the counter runs from 0 to 80, and on reaching 80 it
							// jumps to 200 and flags special attack 4. Because 200 is above 150,
							// the second stage below also runs in the same call, leaving the
							// counter at 201.
							if (entity.getPersistentData().m_128459_("demigod_ranger") < 80) {
								entity.getPersistentData().m_128347_("demigod_ranger", (entity.getPersistentData().m_128459_("demigod_ranger") + 1));
								entity.getPersistentData().m_128347_("demigod_accept_melee", 1);
								if (entity.getPersistentData().m_128459_("demigod_ranger") == 80) {
									entity.getPersistentData().m_128347_("demigod_ranger", 200);
									entity.getPersistentData().m_128347_("demigod_spec_attack_attack", 4);
								}
							}
							// Second stage: the counter climbs from 151 upward and at 800 jumps to
							// 1000. That value is outside both stage ranges, so the counter stays
							// there until something else changes it.
							if (entity.getPersistentData().m_128459_("demigod_ranger") > 150 && entity.getPersistentData().m_128459_("demigod_ranger") < 900) {
								entity.getPersistentData().m_128347_("demigod_ranger", (entity.getPersistentData().m_128459_("demigod_ranger") + 1));
								entity.getPersistentData().m_128347_("demigod_accept_melee", 1);
								if (entity.getPersistentData().m_128459_("demigod_ranger") == 800) {
									entity.getPersistentData().m_128347_("demigod_ranger", 1000);
									// Below 2, the mob gets special attack 5. From 2 to 4,
									// demigod_spec_attack becomes 4 if all four source_spec values
									// are still at least 2, otherwise 3, and
									// demigod_can_spec_ranger becomes 11 in both cases. Values
									// above 4 set nothing.
									if (entity.getPersistentData().m_128459_("demigod_can_spec_ranger") < 2) {
										entity.getPersistentData().m_128347_("demigod_spec_attack_attack", 5);
									} else if (entity.getPersistentData().m_128459_("demigod_can_spec_ranger") >= 2 && entity.getPersistentData().m_128459_("demigod_can_spec_ranger") <= 4) {
										if ((entity.getPersistentData().m_128459_("source_spec_1") >= 2) && (entity.getPersistentData().m_128459_("source_spec_2") >= 2)
												&& (entity.getPersistentData().m_128459_("source_spec_3") >= 2) && (entity.getPersistentData().m_128459_("source_spec_4") >= 2)) {
											entity.getPersistentData().m_128347_("demigod_can_spec_ranger", 11);
											entity.getPersistentData().m_128347_("demigod_spec_attack", 4);
										} else {
											entity.getPersistentData().m_128347_("demigod_can_spec_ranger", 11);
											entity.getPersistentData().m_128347_("demigod_spec_attack", 3);
										}
									}
								}
							}
							// Each call re-paths the mob toward the target's current position with
							// speed factor 0.5.
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0.5);
							// slow the entity down as if stuck in a block
							entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						}
					}
				}
			}
		} else {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Only ThienQuangHuKhongPhaEntity instances within 10 blocks whose spec_ranger1
				// tag equals this entity's UUID string are discarded, and only on the server side.
				for (Entity entityiterator : _entfound) {
					// remove projectiles owned by this entity
					if (entityiterator instanceof ThienQuangHuKhongPhaEntity && entityiterator.getPersistentData().m_128461_("spec_ranger1").equals(entity.m_20149_())
							&& !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			// tick_tele rises by one per call, and the teleport fires once it exceeds 40, i.e. on
			// the 41st call. The counter then restarts from zero, and demigod_accept_melee is set
			// at the same moment.
			if (entity.getPersistentData().m_128459_("demigod_accept_tele_target") < 1.5) {
				entity.getPersistentData().m_128347_("tick_tele", ((entity.getPersistentData().m_128459_("tick_tele")) + 1));
				if (entity.getPersistentData().m_128459_("tick_tele") > 40) {
					entity.getPersistentData().m_128347_("tick_tele", 0);
					entity.getPersistentData().m_128347_("demigod_accept_melee", 1);
					// With no target, nothing moves or spawns, but the counter has already been
					// reset, so the next attempt waits another 41 calls.
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						{
							Entity _ent = entity;
							_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
							// A ServerPlayer also has its connection told of the new position,
							// keeping its current rotation.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// Spawning happens only on a ServerLevel. The spawned entity goes to the
						// target's block position and gets a random yaw from 0 to 360 degrees.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos
									.m_274561_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
				}
			}
		}
	}
}
