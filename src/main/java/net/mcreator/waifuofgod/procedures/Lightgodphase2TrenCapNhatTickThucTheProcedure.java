/*
 * Runs once per tick for the second-phase light-god boss and drives all of its attacks from
 * counters stored as doubles in the entity's persistent data. Each tick it may regenerate the
 * boss, clears its effects and deletes nearby arrows. While a target exists and health is above
 * half of max, counter "E" paces bolt volleys and a short teleport. At or below half, counter
 * "sword" paces a ring of summons and a wider teleport. Counter "n" runs a long ultimate that
 * freezes the other counters by forcing them high, and "g" schedules the special procedure, while
 * losing the target resets every counter and removes the boss's lasers and magic entities.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.stream.Collectors;

import net.mcreator.waifuofgod.entity.LazerOfLightGodEntity;
import net.mcreator.waifuofgod.entity.LightGodSpell2ProjectileEntity;
import net.mcreator.waifuofgod.entity.Lightgodphase2Entity;
import net.mcreator.waifuofgod.entity.MagicByLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Lightgodphase2TrenCapNhatTickThucTheProcedure {
	/**
	 * x, y, z are used for particles, sounds and one entity search; every other search and all
	 * offsets use the entity's live position. A null entity makes the call do nothing.
	 */
	public static void
			execute(LevelAccessor world, double x, double y, double z,
					Entity entity) {
		if (entity == null)
			return;
		// CanTeleport starts false on every call, so a spot found on one tick is never reused on a
		// later tick.
		boolean CanTeleport = false;
		double Chain = 0;
		double Chainwait = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double cac = 0;
		double cacto = 0;
		double spawn = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double a = 0;
		double r = 0;
		double b = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		// phi2 starts at 0 on each call, so the ring loop sweeps from angle 0 every time it runs.
		double phi2 = 0;
		double rx1 = 0;
		double CenterZ = 0;
		double ry1 = 0;
		double CenterY = 0;
		double CenterX = 0;
		// Ambient light particle one block above the given position, server side only.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(
					WaifuOfGodModParticleTypes.SMALLLIGHT.get(),
					x, (y + 1), z, 1, 0.5, 0.5, 0.5, 0.01);
		// Re-applied every tick so the custom name, white and bold through formatting codes, is
		// restored if anything renames the boss.
		entity.m_6593_(Component.m_237113_("§f§lLôi Thần Nữ Đế"));
		// Arrows that come within 3 blocks on any axis of the boss are discarded, on the server
		// side only.
		for (Entity entityiterator : new Object() {
			// Helper repeated throughout: takes every entity in an axis-aligned box around the
			// boss grown by radius on each axis, a cube rather than a sphere, and returns them
			// nearest first by squared distance.
			public java.util.List<Entity> entitiesAround(LevelAccessor level,
					double radius) {
				Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(),
						entity.m_20189_());
				return level
						.m_6443_(
								Entity.class,
								new AABB(center, center).m_82400_(radius),
								e -> true)
						.stream()
						.sorted(Comparator.comparingDouble(_y -> _y
								.m_20238_(center)))
						.collect(Collectors.toList());
			}
		}.entitiesAround(world, 3)) {
			if ((entityiterator instanceof Arrow)) {
				if (!entityiterator.m_9236_().m_5776_()) {
					entityiterator.m_146870_();
				}
			}
		}
		// Regeneration needs both no ANTI_REGEN effect and an "antiregen" value of 0; an absent
		// key reads as 0, so entities never given that key can regenerate.
		if (((!(entity instanceof LivingEntity _livEnt3 && _livEnt3
				.m_21023_((WaifuOfGodModMobEffects.ANTI_REGEN.get()))))
				&& (entity.getPersistentData().m_128459_("antiregen") == 0))) {
			// Grants a vanilla effect for 60 ticks at amplifier 3, with the ambient and visible
			// flags off; the clear further down removes it again in this same tick.
			if ((entity instanceof LivingEntity _livEnt4)
					&& !_livEnt4.m_9236_().m_5776_())
				_livEnt4.m_7292_(new MobEffectInstance(
						MobEffects.f_19606_, 60, 3, false, false));
			// Healing applies only while health is positive, so a dead boss is not revived.
			if (((entity instanceof LivingEntity _livEnt6
					? _livEnt6.m_21223_() : -1) > 0)) {
				if ((entity instanceof LivingEntity _entity)) {
					// Adds 2% of max health per tick: at 300 of 1000, health becomes 320. The
					// setter clamps the result to max health.
					_entity
							.m_21153_((float) (((entity instanceof LivingEntity _livEnt8
									? _livEnt8.m_21223_() : -1)
									+ (entity instanceof LivingEntity _livEnt9
											? _livEnt9.m_21233_()
											: -1)
											* 0.02)));
				}
			}
		}
		// Writes "boss" = 1 only when it differs, marking the entity for other code that checks
		// that key.
		if ((entity.getPersistentData().m_128459_("boss") != 1)) {
			entity.getPersistentData().m_128347_("boss", 1);
		}
		// Strips every active effect each tick, including the one just granted. An ANTI_REGEN
		// effect applied between ticks still blocks one tick of regeneration above before it is
		// cleared here.
		if (entity instanceof LivingEntity livingEntity) {
			livingEntity.m_21219_();
		}
		// Upper-half branch: health strictly above half of max. At exactly 500 of 1000 this is
		// false, and the lower-half branch below runs instead.
		if (((entity instanceof LivingEntity _livEnt18
				? _livEnt18.m_21223_()
				: -1) > ((entity instanceof LivingEntity _livEnt20
						? _livEnt20.m_21233_()
						: -1)
						* 0.5))) {
			// Needs a target. Without one, "E" and "j" are zeroed so this phase's pattern restarts
			// on the next engagement.
			if (((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
					? _entGetTarget.m_5448_() : null) != null)) {
				// "E" climbs by one per tick up to 100, where the teleport fires and sets it back
				// to 0, giving a 100-tick cycle. While the ultimate holds "E" at 1000, this whole
				// block is skipped.
				if ((entity.getPersistentData().m_128459_("E") <= 100)) {
					entity.getPersistentData().m_128347_("E",
							(entity.getPersistentData().m_128459_("E") + 1));
					// Looks for the current target by identity among entities within 100 blocks;
					// finding it sets "ranger" to 2.
					for (Entity entityiterator : new Object() {
						public java.util.List<Entity> entitiesAround(
								LevelAccessor level, double radius) {
							Vec3 center = new Vec3(entity.m_20185_(),
									entity.m_20186_(),
									entity.m_20189_());
							return level
									.m_6443_(
											Entity.class,
											new AABB(center, center)
													.m_82400_(radius),
											e -> true)
									.stream()
									.sorted(Comparator.comparingDouble(
											_y -> _y.m_20238_(center)))
									.collect(Collectors.toList());
						}
					}.entitiesAround(world, 100))
						if ((((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
								? _entGetTarget.m_5448_()
								: null) == entityiterator))) {
							entity.getPersistentData().m_128347_("ranger", 2);
						}
					// "ranger" is 2 right after a sighting and loses 0.5 at the end of every tick.
					// Once the target leaves range, attacks continue for two more ticks (1.5, then
					// 1.0) before the value drops below 1 and "sword" is reset.
					if ((entity.getPersistentData().m_128459_("ranger") >= 1)) {
						entity.getPersistentData()
								.m_128347_("sword",
										(entity.getPersistentData()
												.m_128459_("sword") + 1));
						// "sword" cycles 1 to 23: the attack animation starts at 1, one bolt fires
						// at 11, and 23 wraps back to 0. This gives one shot every 23 ticks while
						// the target stays in range.
						if (((entity.getPersistentData().m_128459_("sword") == 1))) {
							if (entity instanceof Lightgodphase2Entity _datEntSetS)
								_datEntSetS.setAnimation("attack");
						}
						if ((entity.getPersistentData().m_128459_("sword") == 11)) {
							if (world instanceof ServerLevel _level) {
								// Builds one bolt owned by the boss, with base damage 80 and
								// knockback 3, set silent.
								Projectile _entityToSpawn =
									new Object() {
										public Projectile getArrow(Level level,
												Entity shooter, float damage,
												int knockback) {
											AbstractArrow entityToSpawn =
												new LightGodSpell2ProjectileEntity(
														(EntityType) WaifuOfGodModEntities.NGU_LOI_PHAP_PROJECTILE
																.get(),
														level);
											entityToSpawn
													.m_5602_(shooter);
											entityToSpawn.m_36781_(
													damage);
											entityToSpawn
													.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, entity, 80,
											3);
								// The bolt starts one block above the boss's feet, which is why
								// the aim below subtracts that same +1.
								_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 1),
										entity.m_20189_());
								// Aims from the spawn point to the target's feet raised by three
								// quarters of the boss's own height, at speed 2 with zero
								// inaccuracy. Example: boss at y 64 with height 2, target at y 64,
								// so the vertical component is 64 + 1.5 − 65 = 0.5.
								_entityToSpawn.m_6686_(
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null).m_20185_() - entity.m_20185_(),
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null).m_20186_()
												+ (entity
														.m_20206_()
														* 0.75)
												- (entity.m_20186_() + 1),
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null).m_20189_() - entity.m_20189_(),
										2, 0.0F);
								_level.m_7967_(_entityToSpawn);
							}
						}
						if ((entity.getPersistentData().m_128459_("sword") == 23)) {
							entity.getPersistentData().m_128347_("sword", 0);
						}
					}
					// At "E" 20 a burst of five bolts fires, with inaccuracy 1 so they spread
					// instead of overlapping.
					if ((entity.getPersistentData().m_128459_("E") == 20)) {
						for (int index0 = 0; index0 < 5; index0++) {
							if (world instanceof ServerLevel _level) {
								Projectile _entityToSpawn =
									new Object() {
										public Projectile getArrow(Level level,
												Entity shooter, float damage,
												int knockback) {
											AbstractArrow entityToSpawn =
												new LightGodSpell2ProjectileEntity(
														(EntityType) WaifuOfGodModEntities.NGU_LOI_PHAP_PROJECTILE
																.get(),
														level);
											entityToSpawn
													.m_5602_(shooter);
											entityToSpawn.m_36781_(
													damage);
											entityToSpawn
													.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, entity, 80,
											3);
								_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 1),
										entity.m_20189_());
								_entityToSpawn.m_6686_(
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null).m_20185_() - entity.m_20185_(),
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null).m_20186_()
												+ (entity
														.m_20206_()
														* 0.75)
												- (entity.m_20186_() + 1),
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null).m_20189_() - entity.m_20189_(),
										2, 1);
								_level.m_7967_(_entityToSpawn);
							}
						}
					}
					if ((entity.getPersistentData().m_128459_("E") == 100)) {
						// Look for two free blocks stacked near the target to teleport into
						for (int index1 = 0; index1 < 2; index1++) {
							if ((!CanTeleport)) {
								// Offsets are drawn inclusive from a fresh random source: X and Z
								// from −5 to 5, Y from 0 to 5.
								X = Mth.m_216271_(RandomSource.m_216327_(),
										-5, 5);
								Y = Mth.m_216271_(RandomSource.m_216327_(),
										0, 5);
								Z = Mth.m_216271_(RandomSource.m_216327_(),
										-5, 5);
								// Up to 15 steps, each raising Y by one until a spot is found. A
								// spot found on the last step can sit 19 blocks above the target
								// (5 + 14). If every step fails, the second outer try draws new
								// offsets.
								for (int index2 = 0; index2 < 15; index2++) {
									if ((!CanTeleport)) {
										// A spot qualifies when neither the block at the offset
										// nor the one above it occludes. The floor beneath is not
										// checked.
										if ((!(world
												.m_8055_(BlockPos
														.m_274561_(
																(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																		? _entGetTarget
																				.m_5448_()
																		: null)
																				.m_20185_()
																		+ X,
																(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																		? _entGetTarget
																				.m_5448_()
																		: null)
																				.m_20186_()
																		+ Y,
																(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																		? _entGetTarget
																				.m_5448_()
																		: null)
																				.m_20189_()
																		+ Z)))
												.m_60815_())
												&& !(world
														.m_8055_(
																BlockPos.m_274561_(
																		(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																				? _entGetTarget
																						.m_5448_()
																				: null)
																						.m_20185_()
																				+ X,
																		(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																				? _entGetTarget
																						.m_5448_()
																				: null)
																						.m_20186_()
																				+ Y
																				+ 1,
																		(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																				? _entGetTarget
																						.m_5448_()
																				: null)
																						.m_20189_()
																				+ Z)))
														.m_60815_()) {
											CanTeleport = true;
										} else {
											Y = Y + 1;
										}
									}
								}
							}
						}
						// If both tries fail the boss stays put, but "E" is still reset, so the
						// next attempt comes 100 ticks later.
						if ((CanTeleport)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound plays at the departure point x, y, z. On the
									// server it is broadcast to nearby players with no excluded
									// player; the client branch plays it locally.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(
															"entity.enderman.teleport")),
											SoundSource.AMBIENT, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(
															"entity.enderman.teleport")),
											SoundSource.AMBIENT, 1, 1, false);
								}
							}
							// Departure particles, also placed at x, y, z rather than at the
							// destination.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(
										WaifuOfGodModParticleTypes.LIGHTPARTICAL
												.get(),
										x, y, z, 30, 3, 3, 3, 0.01);
							{
								Entity _ent = entity;
								// Moves the boss to the target's current position plus the chosen
								// offset.
								_ent.m_6021_((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
										? _entGetTarget.m_5448_() : null)
												.m_20185_() + X,
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null)
														.m_20186_() + Y,
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null)
														.m_20189_() + Z);
								// Applies only when the ticking entity is a server player, whose
								// position is synced to its client through the connection.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
											? _entGetTarget.m_5448_() : null)
													.m_20185_() + X,
											(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
													? _entGetTarget.m_5448_()
													: null)
															.m_20186_() + Y,
											(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
													? _entGetTarget.m_5448_()
													: null)
															.m_20189_() + Z,
											_ent.m_146908_(), _ent.m_146909_());
							}
						}
						entity.getPersistentData().m_128347_("E", 0);
					}
				}
				// "j" climbs to 600 and holds there while a target exists. It is cleared when the
				// target is lost and forced to 1000 during the ultimate.
				if ((entity.getPersistentData().m_128459_("j") < 600)) {
					entity.getPersistentData()
							.m_128347_("j",
									(entity.getPersistentData().m_128459_("j")
											+ 1));
				}
			} else {
				entity.getPersistentData().m_128347_("E", 0);
				entity.getPersistentData().m_128347_("j", 0);
			}
		}
		// Runs every tick in both phases; the 0.5 step is what sets the two-tick grace after the
		// target leaves range.
		if ((entity.getPersistentData().m_128459_("ranger") > 0)) {
			entity.getPersistentData().m_128347_("ranger", (entity.getPersistentData().m_128459_("ranger") - 0.5));
		}
		// Once out of range, the attack counter restarts from zero, so the next sighting begins
		// with its animation again.
		if ((entity.getPersistentData().m_128459_("ranger") < 1)) {
			entity.getPersistentData().m_128347_("sword", 0);
		}
		// Lower-half branch: health at or below half of max.
		if (((entity instanceof LivingEntity _livEnt52
				? _livEnt52.m_21223_()
				: -1) <= ((entity instanceof LivingEntity _livEnt54
						? _livEnt54.m_21233_()
						: -1)
						* 0.5))) {
			if (((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
					? _entGetTarget.m_5448_() : null) != null)) {
				// Same identity scan for the target within 100 blocks as in the upper phase.
				for (Entity entityiterator : new Object() {
					public java.util.List<Entity> entitiesAround(
							LevelAccessor level, double radius) {
						Vec3 center = new Vec3(entity.m_20185_(),
								entity.m_20186_(),
								entity.m_20189_());
						return level
								.m_6443_(
										Entity.class,
										new AABB(center, center)
												.m_82400_(radius),
										e -> true)
								.stream()
								.sorted(Comparator.comparingDouble(
										_y -> _y.m_20238_(center)))
								.collect(Collectors.toList());
					}
				}.entitiesAround(world, 100))
					if ((((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
							? _entGetTarget.m_5448_()
							: null) == entityiterator))) {
						entity.getPersistentData().m_128347_("ranger", 2);
					}
				if ((entity.getPersistentData().m_128459_("ranger") >= 1)) {
					entity.getPersistentData()
							.m_128347_("sword",
									(entity.getPersistentData()
											.m_128459_("sword") + 1));
					// Here "sword" runs 1 to 60: the "phase2" animation at 1, the summon ring at
					// 8, and the teleport and reset at 60.
					if (((entity.getPersistentData().m_128459_("sword") == 1))) {
						if (entity instanceof Lightgodphase2Entity _datEntSetS)
							_datEntSetS.setAnimation("phase2");
					}
					if ((entity.getPersistentData().m_128459_("sword") == 8)) {
						// Stores a frame for the ring: yaw in radians and a fixed pitch of π. The
						// direction becomes (sin yaw, ≈0, −cos yaw), because with pitch π every
						// term multiplied by sin(pitch) drops out and cos(pitch) is −1.
						entity.getPersistentData().m_128347_("yaw_light_god_phase_2", Math.toRadians(entity.m_146908_()));
						entity.getPersistentData().m_128347_("pitch_light_god_phase_2", Math.PI);
						entity.getPersistentData().m_128347_("x_light_god_phase_2",
								-1 * Math.sin(((entity.getPersistentData().m_128459_("yaw_light_god_phase_2")))) * Math.cos(((entity.getPersistentData().m_128459_("pitch_light_god_phase_2")))));
						entity.getPersistentData().m_128347_("y_light_god_phase_2",
								-1 * Math.sin(((entity.getPersistentData().m_128459_("pitch_light_god_phase_2")))));
						entity.getPersistentData().m_128347_("z_light_god_phase_2",
								Math.cos(((entity.getPersistentData().m_128459_("yaw_light_god_phase_2")))) * Math.cos(((entity.getPersistentData().m_128459_("pitch_light_god_phase_2")))));
						// Six summons on a circle of radius 4 around the boss
						for (; phi2 < (2 * Math.PI); phi2 += (Math.PI / 3)) {
							// Point on a radius-4 circle. rx1 lies along the horizontal axis (cos
							// yaw, 0, sin yaw) and ry1 is vertical, flipped by cos(pitch) = −1, so
							// the ring stands upright across the boss's facing. Example: yaw 0,
							// phi2 π/2 gives rx1 0 and ry1 4, so the spawn is near (x, y − 3, z −
							// 1).
							rx1 = 4 * Math.cos(phi2);
							ry1 = 4 * Math.sin(phi2);
							if (world instanceof ServerLevel _sl) {
								// Spawns a summon at the block containing that point as a
								// MOB_SUMMONED spawn. The spawn call can return null, which the
								// check below allows for.
								Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.LUC_PHUONG_THIEN_LOI.get())
										.m_262496_(_sl,
												(BlockPos.m_274561_(
														((entity.m_20185_() + entity.getPersistentData().m_128459_("x_light_god_phase_2")
																) + (rx1 * Math.cos((entity.getPersistentData().m_128459_("yaw_light_god_phase_2"))))
																) - (ry1 * Math.sin((entity.getPersistentData().m_128459_("yaw_light_god_phase_2"))))
																* Math.sin((entity.getPersistentData().m_128459_("pitch_light_god_phase_2"))),
														entity.m_20186_() + 1 + entity.getPersistentData().m_128459_("y_light_god_phase_2")
																+ (ry1 * Math.cos((entity.getPersistentData().m_128459_("pitch_light_god_phase_2")))),
														entity.m_20189_() + entity.getPersistentData().m_128459_("z_light_god_phase_2")
																+ (rx1 * Math.sin((entity.getPersistentData().m_128459_("yaw_light_god_phase_2"))))
																+ (ry1 * Math.cos((entity.getPersistentData().m_128459_("yaw_light_god_phase_2"))))
																		* Math.sin((entity.getPersistentData()
																				.m_128459_("pitch_light_god_phase_2"))))),
												MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// Gives each summon a random facing from 0 to 360 degrees.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
							}
						}
						// Electric particle burst at x, y, z when the ring appears.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(
									WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
									x, y, z, 50, 2, 2, 2, 0.02);
					}
					// "h" and "sword" are cleared after this block whether or not a spot was
					// found, so the 60-tick cycle restarts either way.
					if ((entity.getPersistentData().m_128459_("sword") == 60)) {
						// Look for two free blocks stacked near the target to teleport into
						for (int index4 = 0; index4 < 2; index4++) {
							if ((!CanTeleport)) {
								// Wider search than the upper phase: X and Z from −7 to 7 and Y
								// from 0 to 7, each inclusive, with the same 15 upward steps per
								// try.
								X = Mth.m_216271_(RandomSource.m_216327_(),
										-7, 7);
								Y = Mth.m_216271_(RandomSource.m_216327_(),
										0, 7);
								Z = Mth.m_216271_(RandomSource.m_216327_(),
										-7, 7);
								for (int index5 = 0; index5 < 15; index5++) {
									if ((!CanTeleport)) {
										// Same two-block, non-occluding check as the upper-phase
										// search.
										if ((!(world
												.m_8055_(BlockPos
														.m_274561_(
																(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																		? _entGetTarget
																				.m_5448_()
																		: null)
																				.m_20185_()
																		+ X,
																(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																		? _entGetTarget
																				.m_5448_()
																		: null)
																				.m_20186_()
																		+ Y,
																(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																		? _entGetTarget
																				.m_5448_()
																		: null)
																				.m_20189_()
																		+ Z)))
												.m_60815_())
												&& !(world
														.m_8055_(
																BlockPos.m_274561_(
																		(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																				? _entGetTarget
																						.m_5448_()
																				: null)
																						.m_20185_()
																				+ X,
																		(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																				? _entGetTarget
																						.m_5448_()
																				: null)
																						.m_20186_()
																				+ Y
																				+ 1,
																		(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
																				? _entGetTarget
																						.m_5448_()
																				: null)
																						.m_20189_()
																				+ Z)))
														.m_60815_()) {
											CanTeleport = true;
										} else {
											Y = Y + 1;
										}
									}
								}
							}
						}
						// Sound, particles and the move follow the same steps as the upper-phase
						// teleport, starting from the departure point x, y, z.
						if ((CanTeleport)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(
															"entity.enderman.teleport")),
											SoundSource.AMBIENT, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(
															"entity.enderman.teleport")),
											SoundSource.AMBIENT, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(
										WaifuOfGodModParticleTypes.LIGHTPARTICAL
												.get(),
										x, y, z, 30, 3, 3, 3, 0.01);
							{
								Entity _ent = entity;
								_ent.m_6021_((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
										? _entGetTarget.m_5448_() : null)
												.m_20185_() + X,
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null)
														.m_20186_() + Y,
										(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
												? _entGetTarget.m_5448_()
												: null)
														.m_20189_() + Z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
											? _entGetTarget.m_5448_() : null)
													.m_20185_() + X,
											(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
													? _entGetTarget.m_5448_()
													: null)
															.m_20186_() + Y,
											(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
													? _entGetTarget.m_5448_()
													: null)
															.m_20189_() + Z,
											_ent.m_146908_(), _ent.m_146909_());
							}
						}
						entity.getPersistentData().m_128347_("h", 0);
						entity.getPersistentData().m_128347_("sword", 0);
					}
				}
			} else {
				// Without a target in this phase, "ranger" drops straight to 0 instead of
				// decaying.
				entity.getPersistentData().m_128347_("ranger", 0);
			}
		}
		if (((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
				? _entGetTarget.m_5448_() : null) != null)) {
			// Marks the target with "787" = 1 if it is within 100 blocks. Every mark in range is
			// cleared once the target is lost.
			for (Entity entityiterator : new Object() {
				public java.util.List<Entity> entitiesAround(LevelAccessor level,
						double radius) {
					Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(),
							entity.m_20189_());
					return level
							.m_6443_(
									Entity.class,
									new AABB(center, center)
											.m_82400_(radius),
									e -> true)
							.stream()
							.sorted(Comparator.comparingDouble(
									_y -> _y.m_20238_(center)))
							.collect(Collectors.toList());
				}
			}.entitiesAround(world, 100))
				if ((((entity instanceof net.minecraft.world.entity.Mob _entGetTarget
						? _entGetTarget.m_5448_()
						: null) == entityiterator))) {
					entityiterator.getPersistentData().m_128347_("787", 1);
				}
			// "n" runs this timeline: the freeze starts at 1600; 1610 records the target's
			// position and plays "empty"; 1630 starts "superulti" and the hover; 1640 places the
			// block; 1700 resets everything, so the cycle repeats every 1700 ticks.
			entity.getPersistentData().m_128347_("n",
					(entity.getPersistentData().m_128459_("n") + 1));
			if ((entity.getPersistentData().m_128459_("n") == 1610)) {
				entity.getPersistentData().m_128347_("ranger", 1);
				// The target's position is saved once, so the hover and the block placement use
				// where the target stood at 1610, not where it moves afterwards.
				entity.getPersistentData().m_128347_("x1",
						(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
								? _entGetTarget.m_5448_() : null).m_20185_());
				entity.getPersistentData().m_128347_("y1",
						(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
								? _entGetTarget.m_5448_() : null).m_20186_());
				entity.getPersistentData().m_128347_("z1",
						(entity instanceof net.minecraft.world.entity.Mob _entGetTarget
								? _entGetTarget.m_5448_() : null).m_20189_());
				if (entity instanceof Lightgodphase2Entity _datEntSetS)
					_datEntSetS.setAnimation("empty");
			}
			if ((entity.getPersistentData().m_128459_("n") == 1630)) {
				if (entity instanceof Lightgodphase2Entity _datEntSetS)
					_datEntSetS.setAnimation("superulti");
			}
			// From 1630 until the reset at 1700, the boss is pinned 6 blocks above the saved point
			// every tick.
			if ((entity.getPersistentData().m_128459_("n") >= 1630)) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x1"),
							entity.getPersistentData().m_128459_("y1") + 6,
							entity.getPersistentData().m_128459_("z1"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"),
								entity.getPersistentData().m_128459_("y1") + 6,
								entity.getPersistentData().m_128459_("z1"),
								_ent.m_146908_(), _ent.m_146909_());
				}
				// During the hover, every living entity within 100 blocks except
				// Lightgodphase2Entity instances gets a vanilla effect for 200 ticks at amplifier
				// 2, reapplied every tick.
				for (Entity entityiterator : new Object() {
					public java.util.List<Entity> entitiesAround(
							LevelAccessor level, double radius) {
						Vec3 center = new Vec3(entity.m_20185_(),
								entity.m_20186_(),
								entity.m_20189_());
						return level
								.m_6443_(
										Entity.class,
										new AABB(center, center)
												.m_82400_(radius),
										e -> true)
								.stream()
								.sorted(Comparator.comparingDouble(
										_y -> _y.m_20238_(center)))
								.collect(Collectors.toList());
					}
				}.entitiesAround(world, 100)) {
					if ((entityiterator instanceof LivingEntity)
							&& !(entityiterator instanceof Lightgodphase2Entity)) {
						if ((entityiterator instanceof LivingEntity _entity)
								&& !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(
									MobEffects.f_19597_, 200, 2, false, false));
					}
				}
			}
			if ((entity.getPersistentData().m_128459_("n") == 1640)) {
				// Places the mod's block at saved y + 5, just beneath the hovering boss. Flag 3
				// updates neighbours and sends the change to clients.
				world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("x1"),
						entity.getPersistentData().m_128459_("y1") + 5,
						entity.getPersistentData().m_128459_("z1")),
						WaifuOfGodModBlocks.ULTI_LIGHT_GOD.get().m_49966_(), 3);
			}
			// Runs before the freeze check below. That check therefore sees n = 0 and does not
			// re-freeze on the reset tick.
			if ((entity.getPersistentData().m_128459_("n") == 1700)) {
				entity.getPersistentData().m_128347_("E", 0);
				entity.getPersistentData().m_128347_("h", 0);
				entity.getPersistentData().m_128347_("g", 0);
				entity.getPersistentData().m_128347_("j", 0);
				entity.getPersistentData().m_128347_("n", 0);
				entity.getPersistentData().m_128347_("ranger", 0);
			}
			// From 1600 to 1690 inclusive, "E", "g" and "j" are forced to 1000 and "h" to 100.
			// This pushes them past the limits (100, 900, 600) that gate the regular attacks, so
			// those stay idle until the reset at 1700.
			if (((entity.getPersistentData().m_128459_("n") >= 1600)
					&& (entity.getPersistentData().m_128459_("n") <= 1690))) {
				entity.getPersistentData().m_128347_("h", 100);
				entity.getPersistentData().m_128347_("E", 1000);
				entity.getPersistentData().m_128347_("g", 1000);
				entity.getPersistentData().m_128347_("j", 1000);
				for (Entity entityiterator : new Object() {
					public java.util.List<Entity> entitiesAround(
							LevelAccessor level, double radius) {
						Vec3 center = new Vec3(entity.m_20185_(),
								entity.m_20186_(),
								entity.m_20189_());
						return level
								.m_6443_(
										Entity.class,
										new AABB(center, center)
												.m_82400_(radius),
										e -> true)
								.stream()
								.sorted(Comparator.comparingDouble(
										_y -> _y.m_20238_(center)))
								.collect(Collectors.toList());
					}
				}.entitiesAround(world, 6)) {
					// Discards the boss's own bolt and magic entities within 6 blocks, server side
					// only.
					if (((entityiterator instanceof LightGodSpell2ProjectileEntity)
							|| (entityiterator instanceof MagicByLightGodEntity))) {
						if (!entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
				for (Entity entityiterator : new Object() {
					public java.util.List<Entity> entitiesAround(
							LevelAccessor level, double radius) {
						Vec3 center = new Vec3(entity.m_20185_(),
								entity.m_20186_(),
								entity.m_20189_());
						return level
								.m_6443_(
										Entity.class,
										new AABB(center, center)
												.m_82400_(radius),
										e -> true)
								.stream()
								.sorted(Comparator.comparingDouble(
										_y -> _y.m_20238_(center)))
								.collect(Collectors.toList());
					}
				}.entitiesAround(world, 100)) {
					// Each living entity within 100 blocks that is not the boss type and whose
					// "type" value is not 1 has 5 taken from its vertical velocity every tick,
					// with a small particle burst at its position.
					if ((entityiterator instanceof LivingEntity)
							&& !(entityiterator instanceof Lightgodphase2Entity)
							&& (entityiterator.getPersistentData().m_128459_("type") != 1)) {
						{
							Entity _ent = entityiterator;
							_ent.m_20256_(new Vec3(
									_ent.m_20184_().m_7096_(), (_ent.m_20184_().m_7098_() - 5),
									_ent.m_20184_().m_7094_()));
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(
									WaifuOfGodModParticleTypes.SMALLLIGHT
											.get(),
									entityiterator.m_20185_(),
									entityiterator.m_20186_(),
									entityiterator.m_20189_(), 2, 0.5, 0.5, 0.5, 0);
					}
				}
			}
			// "g" counts up and wraps to 0 at 800. Any value of 900 or more, such as the 1000 set
			// during the ultimate, stops it.
			if ((entity.getPersistentData().m_128459_("g") < 900)) {
				entity.getPersistentData()
						.m_128347_("g",
								(entity.getPersistentData()
										.m_128459_("g") + 1));
				// At 600 "spec" is chosen: a random 0, 1 or 2 when health is 400 or less (an
				// absolute amount, not a share of max), otherwise 0.
				if ((entity.getPersistentData().m_128459_("g") == 600)) {
					if (((entity instanceof LivingEntity _livEnt215
							? _livEnt215.m_21223_()
							: -1) <= 400)) {
						entity.getPersistentData().m_128347_("spec",
								Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
					} else {
						entity.getPersistentData().m_128347_("spec", 0);
					}
				}
				// From 620 to 800 inclusive, 181 ticks, the special procedure runs every tick with
				// this tick's position and entity.
				if ((((entity.getPersistentData()
						.m_128459_("g") >= 620)
						&& (entity.getPersistentData()
								.m_128459_("g") <= 800)))) {
					SpecPhase21Procedure.execute(world, x,
							y, z, entity);
				}
				// Wrapping here, after the special procedure's last tick, gives an 800-tick cycle.
				if ((entity.getPersistentData().m_128459_("g") == 800)) {
					entity.getPersistentData().m_128347_("g", 0);
				}
			}
		} else {
			// No target: clears the "787" mark on every entity within a box of half-width 499999.5
			// blocks around the boss.
			for (Entity entityiterator : new Object() {
				public java.util.List<Entity> entitiesAround(LevelAccessor level,
						double radius) {
					Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(),
							entity.m_20189_());
					return level
							.m_6443_(
									Entity.class,
									new AABB(center, center)
											.m_82400_(radius),
									e -> true)
							.stream()
							.sorted(Comparator.comparingDouble(
									_y -> _y.m_20238_(center)))
							.collect(Collectors.toList());
				}
			}.entitiesAround(world, 499999.5D))
				if ((entityiterator.getPersistentData().m_128459_("787") == 1)) {
					entityiterator.getPersistentData().m_128347_("787", 0);
				}
			// Centred on x, y, z rather than the entity: lasers and magic entities within 130
			// blocks are discarded, server side only.
			for (Entity entityiterator : new Object() {
				public java.util.List<Entity> entitiesAround(LevelAccessor level,
						double radius) {
					Vec3 center = new Vec3(x, y, z);
					return level
							.m_6443_(
									Entity.class,
									new AABB(center, center)
											.m_82400_(radius),
									e -> true)
							.stream()
							.sorted(Comparator.comparingDouble(
									_y -> _y.m_20238_(center)))
							.collect(Collectors.toList());
				}
			}.entitiesAround(world, 130)) {
				if ((entityiterator instanceof LazerOfLightGodEntity)) {
					if (!entityiterator.m_9236_().m_5776_()) {
						entityiterator.m_146870_();
					}
				}
				if ((entityiterator instanceof MagicByLightGodEntity)) {
					if (!entityiterator.m_9236_().m_5776_()) {
						entityiterator.m_146870_();
					}
				}
			}
			// Zeroes every counter so the next engagement starts each cycle from its beginning.
			entity.getPersistentData().m_128347_("n", 0);
			entity.getPersistentData().m_128347_("g", 0);
			entity.getPersistentData().m_128347_("h", 0);
			entity.getPersistentData().m_128347_("E", 0);
			entity.getPersistentData().m_128347_("j", 0);
			entity.getPersistentData().m_128347_("ranger", 0);
		}
	}
}
