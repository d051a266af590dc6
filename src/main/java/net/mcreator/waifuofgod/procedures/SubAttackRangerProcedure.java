/*
 * Drives one step of a timed ranged attack for an entity, and the entity's persistent data is the
 * only state carried between calls. Each call adds one to "huyen_am_ranger_attack", and
 * "huyen_am_choose_weapon" picks which of four sequences that counter walks through; value 4 is
 * handed to AxeRangerAttackProcedure. In the first three sequences, steps 1 to 3 start an
 * animation and save the entity's position. Later steps pin the entity to that saved spot and, on
 * set steps, spawn helper entities, hit the mob's current target or draw particles. A final step
 * clears the counter and related flags, so the next call starts over. The sequence is meant to
 * advance once per call, and x, y, z centre the entity searches and the sound, while spawn points
 * follow the entity's own position.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmLuanEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.HuyenThuongXuyenPhaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SubAttackRangerProcedure {

	/**
	 * Advances the attack by one step and does nothing for a null entity. For weapon values other
	 * than 1 to 4, only the slowdown and effect below are applied.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		// Scratch values for the geometry below. phi1 must still be 0 when the arc loop starts,
		// because that loop has no initializer of its own.
		double phi1 = 0;
		double yaw1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		// Runs on every call, whatever the weapon: passing the air block state with factors 0.25,
		// 0.05 and 0.25 slows the entity's movement on each axis, so it barely moves while the
		// attack runs.
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// Only on the server side. This is a 5-tick effect at amplifier 11 with the ambient and
		// particle flags off, and it is re-applied on every call.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, false, false));
		// Sequence for weapon value 1, 39 steps long. All weapon values share the counter key, and
		// a missing key reads as 0, so the first call makes it 1.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 1) {
			entity.getPersistentData().m_128347_("huyen_am_ranger_attack", (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1));
			// Steps 1 to 3 keep re-saving the current position, so the anchor in
			// x1_fixed/y1_fixed/z1_fixed is where the entity stood on step 3.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity)
					((HuyenAmThanhNuEntity) entity).setAnimation("ring_ranger");
				entity.getPersistentData().m_128347_("x1_fixed", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y1_fixed", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z1_fixed", (entity.m_20189_()));
			}
			// From step 4 on, the entity is moved back to the anchor on every step. A server
			// player also gets the move sent through its connection, so its client follows.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 3) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x1_fixed"), entity.getPersistentData().m_128459_("y1_fixed"), entity.getPersistentData().m_128459_("z1_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1_fixed"), entity.getPersistentData().m_128459_("y1_fixed"), entity.getPersistentData().m_128459_("z1_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				// Step 10 is the only step that spawns the two helper entities.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 10) {
					// phi2 runs 0, PI, 2PI: one ring is spawned on each side of the entity
					for (phi2 = 0; phi2 <= 2 * Math.PI; phi2 += Math.PI) {
						// At phi2 = PI this gives rx1 = -2 with ry1 near 0, and at 2PI it gives
						// rx1 = 2. The phi2 = 0 pass matches neither test below and spawns
						// nothing. Adding PI to PI is exact in floating point, so the == tests
						// hit.
						rx1 = 2 * Math.cos(phi2);
						ry1 = 2 * Math.sin(phi2);
						if (phi2 == Math.PI) {
							if (world instanceof ServerLevel _level) {
								// Reduced, the spawn block is x + sin(yaw) + rx1·cos(yaw), y + 1,
								// z - cos(yaw) + rx1·sin(yaw), since cos(PI) = -1 and the sin(PI)
								// terms are near 0. For yaw 0 at (10, 64, 10), this pass lands in
								// block (8, 65, 9).
								Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_AM_LUAN.get().m_262496_(_level,
										BlockPos.m_274561_((entity.m_20185_() + ((-1) * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.PI) + rx1 * Math.cos(Math.toRadians(entity.m_146908_())) - ry1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.sin(Math.PI))),
												(entity.m_20186_() + 1 + ((-1) * Math.sin(Math.PI) + ry1 * Math.cos(Math.PI))),
												(entity.m_20189_() + (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.PI) + rx1 * Math.sin(Math.toRadians(entity.m_146908_())) + ry1 * Math.cos(Math.toRadians(entity.m_146908_())) * Math.sin(Math.PI)))),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// The spawned entity is turned -90 degrees from the caster's
									// yaw on body, head and view, and gets pitch -90.
									entityToSpawn.m_146922_(entity.m_146908_() + -90);
									entityToSpawn.m_5618_(entity.m_146908_() + -90);
									entityToSpawn.m_5616_(entity.m_146908_() + -90);
									entityToSpawn.m_146926_(-90);
								}
							}
							{
								// Tags each HuyenAmLuanEntity within 4 blocks per axis of (x, y,
								// z), nearest first, whose A_type_attack is below 1. An unset
								// value reads 0, so a fresh spawn in range qualifies. It stores
								// the caster's UUID string, type_attack 2 and A_type_attack PI.
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof HuyenAmLuanEntity && entityiterator.getPersistentData().m_128459_("A_type_attack") < 1) {
										{
											String _setval = entity.m_20149_();
											entityiterator.getPersistentData().m_128359_("uuid", _setval);
										}
										{
											double _setval = 2;
											entityiterator.getPersistentData().m_128347_("type_attack", _setval);
										}
										{
											double _setval = Math.PI;
											entityiterator.getPersistentData().m_128347_("A_type_attack", _setval);
										}
									}
								}
							}
						}
						// Second helper, on the opposite side through rx1 = 2: for yaw 0 at (10,
						// 64, 10) it lands in block (12, 65, 9).
						if (phi2 == 2 * Math.PI) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_AM_LUAN.get().m_262496_(_level,
										BlockPos.m_274561_((entity.m_20185_() + ((-1) * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.PI) + rx1 * Math.cos(Math.toRadians(entity.m_146908_())) - ry1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.sin(Math.PI))),
												(entity.m_20186_() + 1 + ((-1) * Math.sin(Math.PI) + ry1 * Math.cos(Math.PI))),
												(entity.m_20189_() + (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.PI) + rx1 * Math.sin(Math.toRadians(entity.m_146908_())) + ry1 * Math.cos(Math.toRadians(entity.m_146908_())) * Math.sin(Math.PI)))),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(entity.m_146908_() + -90);
									entityToSpawn.m_5618_(entity.m_146908_() + -90);
									entityToSpawn.m_5616_(entity.m_146908_() + -90);
									entityToSpawn.m_146926_(-90);
								}
							}
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// The helper tagged PI on the previous pass no longer passes
									// the below-1 test, so only untagged ones get -PI here. A
									// value of -PI would itself still pass that test.
									if (entityiterator instanceof HuyenAmLuanEntity && entityiterator.getPersistentData().m_128459_("A_type_attack") < 1) {
										{
											String _setval = entity.m_20149_();
											entityiterator.getPersistentData().m_128359_("uuid", _setval);
										}
										{
											double _setval = 2;
											entityiterator.getPersistentData().m_128347_("type_attack", _setval);
										}
										{
											double _setval = -Math.PI;
											entityiterator.getPersistentData().m_128347_("A_type_attack", _setval);
										}
									}
								}
							}
						}
					}
				}
			}
			// Step 39 ends the sequence. Both scheduling values are cleared,
			// can_huyen_am_ranger_spec rises by one, the animation is reset and the counter
			// returns to 0, so the next call begins at step 1.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 39) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_ranger", _setval);
				}
				{
					double _setval = (entity.getPersistentData().m_128459_("can_huyen_am_ranger_spec") + 1);
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", _setval);
				}
				if (entity instanceof HuyenAmThanhNuEntity)
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
				}
			}
		}
		// Sequence for weapon value 2, 54 steps long. Its anchor is x_fixed/y_fixed/z_fixed, not
		// the x1 keys used by values 1 and 3.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 2) {
			entity.getPersistentData().m_128347_("huyen_am_ranger_attack", (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity)
					((HuyenAmThanhNuEntity) entity).setAnimation("sword_ranger");
				entity.getPersistentData().m_128347_("x_fixed", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_fixed", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z_fixed", (entity.m_20189_()));
			}
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 3) {
				// Steps 19 and 25 each come one step before a SubTeleRangerSwordProcedure call,
				// and step 27 opens the facing lock below.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 19 || entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 25 || entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 27)
					SubChooseRangerSwordProcedure.execute(entity);
				// Steps 20 and 26 call SubTeleRangerSwordProcedure and then strike the mob's
				// current target, if it lies within 4 blocks per axis of (x, y, z).
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 20 || entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 26) {
					SubTeleRangerSwordProcedure.execute(world, entity);
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only the entity equal to this mob's target is hit. A non-mob caster
							// yields null, which no listed entity equals, so nothing is hit.
							if (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) == entityiterator) {
								// Health is first cut directly by 7% of max health: a target at
								// 150 of 200 drops to 136. It then takes a 100-point hit of the
								// given damage type.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) * 0.07));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
							}
						}
					}
				}
				// Position lock for steps 4 to 19, 21 to 25 and 27 to 50; the >2 bound is covered
				// by the outer >3 test. Steps 20 and 26, when SubTeleRangerSwordProcedure runs,
				// are left free, and so is every step from 51 on.
				if ((entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 2 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 19)
						|| (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 20 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 25)
						|| (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 26 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 50)) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
					}
					// Steps 27 to 50 also fix the facing to yaw_fixed and pitch_fixed. These are
					// stored in radians, as the toDegrees conversion shows.
					if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 26 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 50) {
						{
							Entity _ent = entity;
							_ent.m_146922_((float) Math.toDegrees((entity.getPersistentData().m_128459_("yaw_fixed"))));
							_ent.m_146926_((float) Math.toDegrees((entity.getPersistentData().m_128459_("pitch_fixed"))));
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							// The previous-tick rotation fields are set equal to the new angles,
							// so no turn is blended between the old and new facing.
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						// Step 38 is the finishing hit. It removes 10% of max health directly, so
						// a 200-max target at 180 drops to 160, then deals 200 damage, followed by
						// the sound and the particle arcs.
						if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 38) {
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) == entityiterator) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) * 0.1));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
									}
								}
							}
							// A server level plays the sound for nearby players with no player
							// excluded, while a client-side level plays it only locally, at volume
							// 2 and pitch 1.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 2, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 2, 1, false);
								}
							}
							// yaw1 is the entity's yaw in radians plus a quarter turn, and rx1 is
							// laid along (cos yaw1, sin yaw1).
							yaw1 = Math.toRadians(entity.m_146908_()) + Math.PI / 2;
							// Two half-circle arcs of particles, tilted by PI/4 and 3PI/4
							for (; phi1 < Math.PI; phi1 += Math.PI / 60) {
								// Here rx1 = 2.5·sin(phi1) and ry1 = -2.5·cos(phi1), so each pass
								// traces a half circle of radius 2.5. phi1 = 0 gives (0, -2.5),
								// and PI/2 gives (2.5, 0).
								rx1 = 2.5 * Math.cos(phi1 - Math.PI / 2);
								ry1 = 2.5 * Math.sin(phi1 - Math.PI / 2);
								// In the PI/4 arc, ry1 splits into a vertical part ry1·cos(PI/4)
								// and a sideways part, with a 0.1 offset along the yaw1 normal. At
								// phi1 = 0 this point sits about 0.84 below the feet (1 - 0.07 -
								// 1.77).
								CenterX = entity.m_20185_() + (-1) * Math.sin(yaw1) * Math.cos(Math.PI / 4) * 0.1 + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(Math.PI / 4);
								CenterY = entity.m_20186_() + 1 + (-1) * Math.sin(Math.PI / 4) * 0.1 + ry1 * Math.cos(Math.PI / 4);
								CenterZ = entity.m_20189_() + Math.cos(yaw1) * Math.cos(Math.PI / 4) * 0.1 + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(Math.PI / 4);
								// cos(3PI/4) is negative, so the vertical part flips. At phi1 = 0
								// this point sits about 2.70 above the feet (1 - 0.07 + 1.77),
								// mirroring the first arc.
								x1 = entity.m_20185_() + (-1) * Math.sin(yaw1) * Math.cos(Math.PI * 3 / 4) * 0.1 + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(Math.PI * 3 / 4);
								y1 = entity.m_20186_() + 1 + (-1) * Math.sin(Math.PI * 3 / 4) * 0.1 + ry1 * Math.cos(Math.PI * 3 / 4);
								z1 = entity.m_20189_() + Math.cos(yaw1) * Math.cos(Math.PI * 3 / 4) * 0.1 + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(Math.PI * 3 / 4);
								// Each arc point gets two FIRE_1 particles spread 0.1 per axis and
								// two of the second type with no spread, sent only from a server
								// level.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), CenterX, CenterY, CenterZ, 2, 0.1, 0.1, 0.1, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, CenterX, CenterY, CenterZ, 2, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x1, y1, z1, 2, 0.1, 0.1, 0.1, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, x1, y1, z1, 2, 0, 0, 0, 0);
							}
						}
					}
				}
				// From step 51, the anchor height follows the target's current Y on each step; if
				// there is no target it stays unchanged. x and z stay as saved.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") >= 51) {
					if (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) != null) {
						{
							double _setval = ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20186_();
							entity.getPersistentData().m_128347_("y_fixed", _setval);
						}
					}
				}
			}
			// Step 54 moves the entity to the anchor, which by now carries the target's height,
			// then clears the same values as the other endings.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 54) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_ranger", _setval);
				}
				{
					double _setval = (entity.getPersistentData().m_128459_("can_huyen_am_ranger_spec") + 1);
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", _setval);
				}
				if (entity instanceof HuyenAmThanhNuEntity)
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
				}
			}
		}
		// Sequence for weapon value 3, 52 steps long, which reuses the x1_fixed keys of value 1.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 3) {
			entity.getPersistentData().m_128347_("huyen_am_ranger_attack", (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity)
					((HuyenAmThanhNuEntity) entity).setAnimation("lance_ranger");
				entity.getPersistentData().m_128347_("x1_fixed", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y1_fixed", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z1_fixed", (entity.m_20189_()));
			}
			// On each step from 4 on, the move to the anchor happens before the anchor height
			// changes below, so each raise or drop shows on the following step.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 3) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x1_fixed"), entity.getPersistentData().m_128459_("y1_fixed"), entity.getPersistentData().m_128459_("z1_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1_fixed"), entity.getPersistentData().m_128459_("y1_fixed"), entity.getPersistentData().m_128459_("z1_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				// Steps 6 to 13 raise the anchor 0.5 per step, 4 blocks in all, and steps 21 to 28
				// lower it by the same amount. So at step 20 the entity is held 4 above its start,
				// and at step 37 it is back at the start.
				if ((entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 13 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") >= 6))
					entity.getPersistentData().m_128347_("y1_fixed", (entity.getPersistentData().m_128459_("y1_fixed") + 0.5));
				if ((entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 28 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") >= 21))
					entity.getPersistentData().m_128347_("y1_fixed", (entity.getPersistentData().m_128459_("y1_fixed") - 0.5));
				// Steps 20 and 37 act only while the mob has a target. They spawn a
				// HUYEN_THUONG_XUYEN_PHA entity 1.35 above the entity's feet, facing its yaw, and
				// set it up below.
				if ((entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 20 || entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 37)) {
					if (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) != null) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_THUONG_XUYEN_PHA.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(entity.m_146908_());
								entityToSpawn.m_5618_(entity.m_146908_());
								entityToSpawn.m_5616_(entity.m_146908_());
							}
						}
						{
							// Searches within 3 blocks per axis of the spawn point for
							// HuyenThuongXuyenPhaEntity whose type_attack is still 0. Ones already
							// set up with type_attack 1 are left alone.
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_()));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof HuyenThuongXuyenPhaEntity && entityiterator.getPersistentData().m_128459_("type_attack") == 0) {
									{
										double _setval = 4;
										entityiterator.getPersistentData().m_128347_("live", _setval);
									}
									{
										double _setval = 1;
										entityiterator.getPersistentData().m_128347_("type_attack", _setval);
									}
									// Formatting the long 2 with the ##.## pattern gives the name
									// text "2".
									entityiterator.m_6593_(Component.m_237113_(new DecimalFormat(("##.##")).format(2L)));
									{
										// x1/y1/z1 store the spawned entity's own start point, and
										// x2/y2/z2 store the target's point at this step.
										double _setval = entityiterator.m_20185_();
										entityiterator.getPersistentData().m_128347_("x1", _setval);
									}
									{
										double _setval = entityiterator.m_20186_();
										entityiterator.getPersistentData().m_128347_("y1", _setval);
									}
									{
										double _setval = entityiterator.m_20189_();
										entityiterator.getPersistentData().m_128347_("z1", _setval);
									}
									{
										double _setval = ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20185_();
										entityiterator.getPersistentData().m_128347_("x2", _setval);
									}
									{
										// y2 aims a quarter of the way up the target's box: a
										// target at Y 64 that is 1.8 tall gives 64.45.
										double _setval = ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20186_() + ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20206_() * 0.25;
										entityiterator.getPersistentData().m_128347_("y2", _setval);
									}
									{
										double _setval = ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20189_();
										entityiterator.getPersistentData().m_128347_("z2", _setval);
									}
								}
							}
						}
					}
				}
			}
			// Step 52 resets the same values as the other endings, but without a final move.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 52) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_ranger", _setval);
				}
				{
					double _setval = (entity.getPersistentData().m_128459_("can_huyen_am_ranger_spec") + 1);
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", _setval);
				}
				if (entity instanceof HuyenAmThanhNuEntity)
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
				}
			}
		}
		// Weapon value 4 goes straight to AxeRangerAttackProcedure. This method neither advances
		// nor resets the counter for it.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 4)
			AxeRangerAttackProcedure.execute(world, entity);
	}
}
