/*
 * Runs one step of combat AI for a mob that hunts its current target. It scans five cubes of
 * different sizes around the mob, always centred on the mob's own position. Most results are
 * stored as persistent-data doubles such as accept_fly, accept_melee, accept_tele and tick_block.
 * Later steps of the same call and later calls read those values back, so the order of the blocks
 * matters. It also aims the mob and moves it toward the target, picks the next attack through the
 * synced DATA_type_attack value, passes target data to magic entities the mob owns, and grants a
 * one-time reward to a player target once death_tick reaches 10.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
import net.mcreator.waifuofgod.entity.PhatTamVoLuongGioiEntity;
import net.mcreator.waifuofgod.entity.ProjectileMagic2Entity;
import net.mcreator.waifuofgod.entity.ProjectileMagic4Entity;
import net.mcreator.waifuofgod.entity.ThachTruHoPhapTranEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class TargetToThachThanhNuProcedure {
	/**
	 * The x, y and z arguments are used only for a particle burst and for ToThachText1Procedure.
	 * Every scan box and every movement is computed from the entity's own coordinates instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any world query, so no flags are changed.
		if (entity == null)
			return;
		double rz1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double theta = 0;
		double distance = 0;
		double z1 = 0;
		double z2 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		double i1 = 0;
		// Allow flying while the target is within range
		{
			// The centre sits one block above the feet. Inflating a zero-size box by 15 gives a
			// 31-block cube.
			final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e1 -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// This matches only the mob's current attack target. When the entity is not a Mob
				// the left side is null, and null never equals a found entity, so nothing is set.
				if ((entityiterator instanceof LivingEntity) && ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == (entityiterator))) {
					// The value 4 is later compared against 1.5: above 1.5 enables flying pursuit,
					// at or below 1.5 turns sprinting off. This block only ever raises the value.
					entity.getPersistentData().m_128347_("accept_fly", 4);
				}
			}
		}
		// Target is close: switch to melee
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
			// A 2.5 inflation means the target must be within roughly 2.5 blocks on each axis for
			// the melee flags below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e2 -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof LivingEntity) && ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == (entityiterator))) {
					entity.getPersistentData().m_128347_("accept_melee", 3);
					entity.getPersistentData().m_128347_("accept_fly_melee", 1);
					entity.getPersistentData().m_128347_("accept_ranger", 3);
					// This pairs with the true written in the pursuit branch further down, so the
					// flag toggles between close range and pursuit.
					entity.m_20260_(false);
					// Arm pose 0 is used at close range; the pursuit branch switches it to 1.
					if (entity instanceof ToThachThanhNuEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_arm, 0);
					// Attack types above 12 reposition the mob. TeleToThachProcedure runs first,
					// so any x_fix, y_fix and z_fix values it leaves in persistent data are the
					// ones the teleport reads.
					if (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) > 12)) {
						TeleToThachProcedure.execute(world, entity);
						entity.m_6021_((entity.getPersistentData().m_128459_("x_fix")), (entity.getPersistentData().m_128459_("y_fix")),
								(entity.getPersistentData().m_128459_("z_fix")));
						// For a ServerPlayer the connection teleport is also sent so the client
						// position matches. For a mob this branch does not run.
						if (entity instanceof ServerPlayer _player) {
							_player.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fix")), (entity.getPersistentData().m_128459_("y_fix")),
									(entity.getPersistentData().m_128459_("z_fix")), _player.m_146908_(), _player.m_146909_());
						}
					}
				}
			}
		}
		// Remove nearby non-living entities and trigger owned fist projectiles
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
			// Inside 10 blocks, anything that is not living, not a dropped item, not a falling
			// block and not named Rung_Chan is removed.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e4 -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator instanceof LivingEntity || entityiterator instanceof ItemEntity || entityiterator instanceof FallingBlockEntity || (entityiterator.m_5446_().getString()).equals("Rung_Chan"))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 3, 0.25,
								0.25, 0.25, 0.02);
					// Discarding happens only on the logical server; on the client the entity is
					// left for the server to remove.
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
				// This only fires after accept_tick_attack has been set to 1 by the target block.
				// That happens later in this call, so the trigger takes effect on the next call.
				// For non-Quyen entities the owner check compares an empty string with a UUID,
				// which never matches. Only the mob's own fists whose attack type is below 2 are
				// triggered.
				if ((entity.getPersistentData().m_128459_("accept_tick_attack") == 1) && (((entity.getPersistentData().m_128459_("tick_normal") == 0) && ((entity.getPersistentData().m_128459_("accept_fly_melee") == 0)
						&& ((((entityiterator instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_source) : "")).equals(entity.m_20149_())))))
						&& (((entityiterator instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_type_attack) : 0) < 2)))) {
					entityiterator.getPersistentData().m_128347_("type_tick", 3);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
			// The 120 inflation gives a 241-block cube. This is the main block: aiming, movement,
			// attack choice and the reward all happen here for the matched target.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(120), e5 -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof LivingEntity) && ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == (entityiterator))) {
					// The freeze on the target applies only to Mob targets with canh_gioi at most
					// 10. It runs while tick_block is at most 400.
					if ((entityiterator instanceof Mob) && (entity.getPersistentData().m_128459_("tick_block") <= 400) && (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 10)) {
						// tick_block rises by one per call. Calls 1 to 120 freeze the target,
						// calls 121 to 139 release it, and at 140 it jumps to 500. After that the
						// <= 400 test fails, so the freeze never repeats while that value is kept.
						entity.getPersistentData().m_128347_("tick_block", ((entity.getPersistentData().m_128459_("tick_block")) + 1));
						if (entity.getPersistentData().m_128459_("tick_block") <= 120) {
							// The anchor position is captured only once. no_update_fixed blocks
							// later overwrites.
							if ((entityiterator.getPersistentData().m_128459_("no_update_fixed")) == 0) {
								entityiterator.getPersistentData().m_128347_("x_no_tick_update", entityiterator.m_20185_());
								// The Y anchor comes from this mob's height, not the target's, so
								// the target is pinned at the mob's level.
								entityiterator.getPersistentData().m_128347_("y_no_tick_update", entity.m_20186_());
								entityiterator.getPersistentData().m_128347_("z_no_tick_update", entityiterator.m_20189_());
								entityiterator.getPersistentData().m_128347_("no_update_fixed", 1);
							}
							entityiterator.getPersistentData().m_128347_("no_tick_update", 1);
							entityiterator.getPersistentData().m_128347_("no_tick_update_type", 3);
						} else {
							// Past call 120 the freeze flag is cleared, but only if it was set, so
							// other sources of a zero value are left alone.
							if (entityiterator.getPersistentData().m_128459_("no_tick_update") >= 1) {
								entityiterator.getPersistentData().m_128347_("no_tick_update", 0);
							}
						}
						if (entity.getPersistentData().m_128459_("tick_block") >= 140) {
							entity.getPersistentData().m_128347_("tick_block", 500);
						}
					}
					// accept_tick_attack stays at 1 from here on. This block never clears it.
					entity.getPersistentData().m_128347_("accept_tick_attack", 1);
					entity.getPersistentData().m_128347_("allow_target", 3);
					// The target's position and size are cached in this mob's data. The handoff
					// block below copies them to owned magic entities.
					entity.getPersistentData().m_128347_("x_target", entityiterator.m_20185_());
					entity.getPersistentData().m_128347_("y_target", entityiterator.m_20186_());
					entity.getPersistentData().m_128347_("z_target", entityiterator.m_20189_());
					entity.getPersistentData().m_128347_("high_target", entityiterator.m_20206_());
					entity.getPersistentData().m_128347_("wide_target", entityiterator.m_20205_());
					// x2, y2 and z2 point from the target to the mob. Dividing by a negative
					// distance later turns them into a step toward the target. The 1.80 offsets
					// cancel, so y2 equals CenterY.
					x2 = (entity.m_20185_()) - (entity.getPersistentData().m_128459_("x_target"));
					y2 = (entity.m_20186_() + 1.80) - ((entity.getPersistentData().m_128459_("y_target")) + 1.80);
					z2 = (entity.m_20189_()) - (entity.getPersistentData().m_128459_("z_target"));
					CenterY = (entity.m_20186_()) - (entity.getPersistentData().m_128459_("y_target"));
					// Example: mob at (10, 64, 0) and target at (0, 64, 0) gives x2 = 10 and
					// distance 10.
					distance = Math.sqrt(Math.pow(x2, 2) + Math.pow(CenterY, 2) + Math.pow(z2, 2));
					theta = Math.sqrt(x2 * x2 + z2 * z2);
					// Face the target
					entity.getPersistentData().m_128347_("yaw_source", Math.toDegrees(Math.atan2(z2, x2) + 1.5707963267948966));
					// Pitch is positive when the mob is above the target, and positive pitch looks
					// down. The mob therefore faces the target vertically as well.
					entity.getPersistentData().m_128347_("pitch_source", Math.toDegrees(Math.atan2(y2, theta)));
					entity.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_source")));
					entity.m_146926_((float) (entity.getPersistentData().m_128459_("pitch_source")));
					// Body, head and previous-tick rotations are all set to the new yaw. Without
					// this, rendering would interpolate from the old facing.
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
					// With accept_melee at 1 or below the mob pursues at range. Otherwise it walks
					// with normal pathing.
					if (entity.getPersistentData().m_128459_("accept_melee") <= 1) {
						if ((entity.getPersistentData().m_128459_("accept_fly")) > 1.5) {
							// Velocity has magnitude 1/1.15, about 0.87 blocks per tick toward the
							// target. In the example it is (-0.87, 0, 0).
							entity.m_20256_(new Vec3(x2 / (distance * (-1.15)), CenterY / (distance * (-1.15)), z2 / (distance * (-1.15))));
							entity.m_6858_(true);
						}
						// accept_tele counts calls spent in ranged pursuit. The walking branch
						// resets it to 0.
						entity.getPersistentData().m_128347_("accept_tele", ((entity.getPersistentData().m_128459_("accept_tele")) + 1));
						// Spawn magic projectiles in solid blocks around the entity
						x1 = -1;
						// Each bound evaluates to 3, 2 and 3 iterations, so 18 cells are tested: x
						// and z from -1 to 1, y from 0 to 1.
						for (int index0 = 0; index0 < (1 - (-1) + 1); index0++) {
							y1 = 0;
							for (int index1 = 0; index1 < (1 - 0 + 1); index1++) {
								z1 = -1;
								for (int index2 = 0; index2 < (1 - (-1) + 1); index2++) {
									rx1 = (entity.m_20185_()) + x1;
									ry1 = (entity.m_20186_()) + y1;
									rz1 = (entity.m_20189_()) + z1;
									// A projectile is spawned only in a solid block, and only when
									// no ProjectileMagic2 already sits in a 0.5-wide box at that
									// point. This stops repeat calls from stacking copies.
									if ((world.m_6443_(ProjectileMagic2Entity.class, AABB.m_165882_(new Vec3(rx1, ry1, rz1), 0.5, 0.5, 0.5), e3 -> true).isEmpty())
											&& ((world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1))).m_60815_())) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = ((WaifuOfGodModEntities.PROJECTILE_MAGIC_2.get()).m_262496_(_level, BlockPos.m_274561_(rx1, ry1, rz1), MobSpawnType.MOB_SUMMONED));
											if (entityToSpawn != null) {
												// Each spawned projectile gets a random yaw between
												// 0 and 360 degrees.
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											}
										}
									}
									z1 = z1 + 1;
								}
								y1 = y1 + 1;
							}
							x1 = x1 + 1;
						}
					} else {
						// Walking uses the mob's navigator at speed 0.90 toward the cached target
						// position.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")),
									(entity.getPersistentData().m_128459_("z_target")), 0.90);
						entity.getPersistentData().m_128347_("accept_tele", 0);
						entity.m_6858_(false);
					}
					// After 200 consecutive ranged-pursuit calls the mob teleports onto the
					// target's position and the counter restarts.
					if ((entity.getPersistentData().m_128459_("accept_tele")) >= 200) {
						entity.getPersistentData().m_128347_("accept_tele", 0);
						entity.m_6021_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")),
								(entity.getPersistentData().m_128459_("z_target")));
						if (entity instanceof ServerPlayer _player) {
							_player.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")),
									(entity.getPersistentData().m_128459_("z_target")), _player.m_146908_(), _player.m_146909_());
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, (entity.getPersistentData().m_128459_("x_target")), ((entity.getPersistentData().m_128459_("y_target")) + 1),
									(entity.getPersistentData().m_128459_("z_target")), 30, 0.5, 0.5, 0.5, 0.05);
					}
					// When accept_fly is 1.5 or below, sprinting stops and the fly-melee flag from
					// the close-range block is cleared.
					if (entity.getPersistentData().m_128459_("accept_fly") <= 1.5) {
						entity.m_6858_(false);
						if (!(entity.getPersistentData().m_128459_("accept_fly_melee") == 0)) {
							entity.getPersistentData().m_128347_("accept_fly_melee", 0);
						}
					}
					// This runs after the first velocity assignment, so when both apply, this
					// faster push of about 1.33 blocks per tick (1/0.75) replaces it.
					if ((entity.getPersistentData().m_128459_("tick_normal") == 0) && (entity.getPersistentData().m_128459_("accept_fly_melee") == 0)) {
						if (entity instanceof ToThachThanhNuEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_arm, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, x, (y + 1), z, 3, 0.25, 0.45, 0.25, 0.03);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, false, false));
						entity.m_20260_(true);
						entity.m_20256_(new Vec3(x2 / (distance * (-0.75)), CenterY / (distance * (-0.75)), z2 / (distance * (-0.75))));
					}
					// Pick the next attack
					if ((entity.getPersistentData().m_128459_("can_ulti")) <= 2) {
						if (entity.getPersistentData().m_128459_("accept_melee") > 1) {
							// Shield attacks take priority when allow_shield is exactly 6 and
							// tick_normal is 0. A new type is drawn only while type_shield_attack
							// is still 0.
							if (((entity.getPersistentData().m_128459_("allow_shield")) == 6) && ((entity.getPersistentData().m_128459_("tick_normal")) == 0)) {
								if ((entity.getPersistentData().m_128459_("type_shield_attack")) == 0) {
									// Mth.nextInt includes both ends, so the draw yields 1 or 2.
									entity.getPersistentData().m_128347_("type_shield_attack", (Mth.m_216271_(RandomSource.m_216327_(), 1, 2)));
									entity.getPersistentData().m_128347_("choose_shield", 0);
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
									entity.getPersistentData().m_128347_("no_dmg", 1);
								}
							} else {
								if ((entity.getPersistentData().m_128459_("accept_spec_spec")) <= 2) {
									if ((entity.getPersistentData().m_128459_("accept_spec")) <= 4) {
										// A new attack is chosen only while the current type is 0,
										// so a running attack is not replaced.
										if (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 0)) {
											if (entity instanceof ToThachThanhNuEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
											if (entity instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
											entity.getPersistentData().m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));
											// Try to pick a text different from the previous one
											for (int index3 = 0; index3 < 8; index3++) {
												entity.getPersistentData().m_128347_("to_thach_text_1", (Mth.m_216271_(RandomSource.m_216327_(), 1, 14)));
												if (!((entity.getPersistentData().m_128459_("to_thach_text_1")) == (entity.getPersistentData().m_128459_("to_thach_text_1_rand"))))
													break;
											}
											entity.getPersistentData().m_128347_("to_thach_text_1_rand", (entity.getPersistentData().m_128459_("to_thach_text_1")));
											ToThachText1Procedure.execute(world, x, y, z, entity);
										}
									} else {
										if (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 0)) {
											// can_spec_6 is reset before the scan, so the result
											// from a previous call does not carry over.
											entity.getPersistentData().m_128347_("can_spec_6", 0);
											// Look for solid blocks directly above or below
											for (; i1 <= 4; i1 = i1 + 1) {
												if (((world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() - i1), (entity.m_20189_())))).m_60815_())
														|| ((world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + i1), (entity.m_20189_())))).m_60815_())) {
													entity.getPersistentData().m_128347_("can_spec_6", 1);
													break;
												}
											}
											// Without a solid block in that column the choice is
											// always 7. Type 6 is possible only when one is found.
											if ((entity.getPersistentData().m_128459_("can_spec_6")) == 0) {
												if (entity instanceof ToThachThanhNuEntity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 7);
											} else {
												if (entity instanceof ToThachThanhNuEntity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, Mth.m_216271_(RandomSource.m_216327_(), 6, 7));
											}
											if (entity instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
											entity.getPersistentData().m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 2)));
										}
									}
								} else {
									if (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 0)) {
										if (entity instanceof ToThachThanhNuEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 8);
										if (entity instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.50));
										entity.getPersistentData().m_128347_("no_dmg", 1);
									}
								}
							}
						}
					} else {
						// Type 12 is set only while no attack is running. No heal is applied here.
						if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 0) {
							if (entity instanceof ToThachThanhNuEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 12);
						}
					}
					// Reward the target player once after death
					if (((entity.getPersistentData().m_128459_("death_tick")) >= 10) && ((entity.getPersistentData().m_128459_("reward_to_thach_thanh_nu")) == 0)) {
						entity.getPersistentData().m_128347_("reward_to_thach_thanh_nu", 1);
						// The reward goes to the matched target, and only when that target is a
						// player.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lT\u1ED1 Th\u1EA1ch Th\u00E1nh N\u1EEF:" + "\u00A72") + (" Ahhhhhh")), false);
						if (entityiterator instanceof Player) {
							double _setval = ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) + 300000;
							entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// Adds 300000 and syncs the change to the player's client.
								capability.cultivate_level = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()).m_41777_();
								// A count of 0 leaves an empty stack, so in those cases no item of
								// this kind is given.
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 60, 80));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get()).m_41777_();
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 30, 40));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof ServerPlayer _player) {
								// Every remaining criterion is awarded, which completes the
								// advancement. The check skips players who already have it.
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:to_thach_thanh_nu_reward"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							if (world instanceof Level _level) {
								// On the server the sound is broadcast with no excluded player. On
								// the client it plays locally.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.MASTER, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.MASTER, 1, 1, false);
								}
							}
						}
						// Three particle bursts at the mob mark the reward.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 100, 5, 5, 5, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, entity.m_20185_(), (entity.m_20186_() + 6), entity.m_20189_(), 100, 6, 1, 6, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175826_, entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), 50, 5, 5, 5, 0);
					}
				}
				// Hand the current target to the entity's own magic
				if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null)
						&& (((entityiterator instanceof PhatTamVoLuongGioiEntity)
								&& (((entityiterator instanceof PhatTamVoLuongGioiEntity _datEntS ? _datEntS.m_20088_().m_135370_(PhatTamVoLuongGioiEntity.DATA_uuid_source) : "")).equals(entity.m_20149_()))
								&& (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) >= 12)))
								|| ((entityiterator instanceof ProjectileMagic4Entity) && ((entityiterator.getPersistentData().m_128461_("uuid_source")).equals(entity.m_20149_())))
								|| (((entityiterator instanceof PhatNhanTranTaEntity) || (entityiterator instanceof ThachTruHoPhapTranEntity))
										&& ((entityiterator.getPersistentData().m_128461_("uuid_source")).equals(entity.m_20149_()))
										&& (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 10)))
								|| ((entityiterator instanceof PhatNhanTranTaEntity)
										&& (((entityiterator instanceof PhatNhanTranTaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhatNhanTranTaEntity.DATA_type_laser) : 0) == 2)
												&& ((entityiterator.getPersistentData().m_128461_("uuid_source")).equals(entity.m_20149_())))
										&& (((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) > 12))))) {
					// Four kinds of owned entity qualify: PhatTamVoLuongGioi at type 12 or above,
					// any ProjectileMagic4, PhatNhanTranTa or ThachTruHoPhapTran at type 10, and a
					// PhatNhanTranTa with laser type 2 at types above 12.
					entityiterator.getPersistentData().m_128347_("accept", 6);
					entityiterator.getPersistentData().m_128359_("uuid_target", (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20149_());
					entityiterator.getPersistentData().m_128359_("uuid_source", entity.m_20149_());
					entityiterator.getPersistentData().m_128347_("x_target", (entity.getPersistentData().m_128459_("x_target")));
					entityiterator.getPersistentData().m_128347_("y_target", (entity.getPersistentData().m_128459_("y_target")));
					entityiterator.getPersistentData().m_128347_("z_target", (entity.getPersistentData().m_128459_("z_target")));
					entityiterator.getPersistentData().m_128347_("high_target", (entity.getPersistentData().m_128459_("high_target")));
					entityiterator.getPersistentData().m_128347_("x_source", entity.m_20185_());
					entityiterator.getPersistentData().m_128347_("y_source", entity.m_20186_());
					entityiterator.getPersistentData().m_128347_("z_source", entity.m_20189_());
					// The mob's look direction is copied as a unit vector. The owned magic
					// receives the facing just set above.
					entityiterator.getPersistentData().m_128347_("x_vecto", (entity.m_20154_()).f_82479_);
					entityiterator.getPersistentData().m_128347_("y_vecto", (entity.m_20154_()).f_82480_);
					entityiterator.getPersistentData().m_128347_("z_vecto", (entity.m_20154_()).f_82481_);
					entityiterator.getPersistentData().m_128347_("accept_magic", 10);
				}
			}
		}
		{
			// A 1.5 box centred 0.9 blocks above the feet catches projectiles touching the mob's
			// body.
			final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.90), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e6 -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof ProjectileMagic2Entity) {
					// Setting tick to 9 on nearby ProjectileMagic2 entities is done on every call,
					// after all other blocks.
					entityiterator.getPersistentData().m_128347_("tick", 9);
				}
			}
		}
	}
}
