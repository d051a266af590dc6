/*
 * Runs one tick of a boss's ultimate attacks as a state machine keyed by the persistent-data value
 * "type_attack", with "tick_normal" counting calls spent in the current phase. Phase 12 lifts the
 * mob's target toward a ceiling and then hands over to phase 21. Phase 21 surrounds the target's
 * stored position ("x_target", "y_target", "z_target", sized by "wide_target" and "high_target")
 * with sword projectiles. Phase 11 dashes, throws a projectile, leaps and ends in a ground slam
 * that hurts nearby creatures and raises rings of minions. Both finishing phases clear "can_ulti"
 * and "type_attack" and zero the counter; all timings count calls to execute, so it must run once
 * per tick.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.ThoHoangKiemProjectileEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith3Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiLoiVuProcedure {
	/**
	 * x, y, z are used as the caster's position for area queries and sounds, while its own
	 * getX/getY/getZ drive the movement maths; the two are expected to match.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double r = 0;
		double pitch = 0;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		double radius1 = 0;
		double spawn = 0;
		double counter2 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double counter = 0;
		double radius = 0;
		double CenterY = 0;
		double size = 0;
		// The phase blocks are tested in this order on purpose: when phase 12 switches to 21 and
		// resets the counter, the phase 21 block runs in the same call and counts that call as its
		// tick 1.
		if (entity.getPersistentData().getDouble("type_attack") == 12) {
			entity.getPersistentData().putDouble("fixed_tick", 3);
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			// The counter is incremented before these checks, so the first call of a phase sees 1
			// and the animation is set on calls 1 to 3.
			if (entity.getPersistentData().getDouble("tick_normal") <= 3) {
				if (entity instanceof LilithEntity god) {
					god.setAnimation("spec_5_melee_start");
				}
			}
			if (entity.getPersistentData().getDouble("tick_normal") == 12) {
				{
					// AABB(center, center).inflate(3) is a 6x6x6 cube centred on the caster; the
					// target is only lifted if it stands inside it at tick 12.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only the mob's current target is affected; any other entity in the box
						// is skipped, and a non-Mob caster matches nothing.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
							// lift the target while the space above it is free, then strike once it hits a ceiling
							for (int index0 = 0; index0 < 15; index0++) {
								// The test looks two blocks above the target's feet before each
								// one-block step, so the target stops one block short of the
								// ceiling; with open sky it rises exactly 15 blocks and no strike
								// happens.
								if (!world.getBlockState(BlockPos.containing(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ())).canOcclude()) {
									if (world instanceof ServerLevel _level)
										_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ()),
												Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
												("particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.15 0.15 0.15 0.035 5 force @a"));
									if (world instanceof ServerLevel _level)
										_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ()),
												Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("particle minecraft:explosion ~ ~ ~ 0 0 0 0 1 force @a"));
									{
										Entity _ent = entityiterator;
										// The ServerPlayer branch also sends the new position to
										// the client, since teleportTo alone is not enough for a
										// player's view to follow.
										_ent.teleportTo(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ());
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.connection.teleport(_ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
									}
								} else {
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
										} else {
											_level.playLocalSound(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
										}
									}
									// The strike is placed three blocks above the target's feet,
									// i.e. at the ceiling that stopped the lift.
									RungChan6Procedure.execute(world, 2, -1.5, (entityiterator.getX()), (entityiterator.getY() + 3), (entityiterator.getZ()));
									break;
								}
							}
							// Set whether or not the ceiling strike happened, as long as the
							// target was found in the box.
							entityiterator.getPersistentData().putDouble("fixed_tick", 20);
						}
					}
				}
			}
			// Ticks 13 to 17 are a wind-down; at 17 the phase becomes 21 and its counter starts
			// over.
			if (entity.getPersistentData().getDouble("tick_normal") == 17) {
				entity.getPersistentData().putDouble("type_attack", 21);
				if (entity instanceof LilithEntity god) {
					god.setAnimation("empty");
				}
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
		// Phase 21 keeps writing "fixed_tick" = 3 on the caster every call, as phase 12 did.
		if (entity.getPersistentData().getDouble("type_attack") == 21) {
			entity.getPersistentData().putDouble("fixed_tick", 3);
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			if (entity.getPersistentData().getDouble("tick_normal") <= 3) {
				if (entity instanceof LilithEntity god) {
					god.setAnimation("spec_5_melee");
				}
			}
			// All swords appear on a single call, 24 calls into the phase (tick 25).
			if (entity.getPersistentData().getDouble("tick_normal") == 25) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
					((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null)).getPersistentData().putDouble("fixed_tick", 30);
				}
				// size is the larger target dimension rounded up, so it is a whole number; the
				// floor of 1.5 only applies when that number is 0 or 1, e.g. wide 0.6 and high 0.9
				// give ceil 1, raised to 1.5.
				if (entity.getPersistentData().getDouble("wide_target") >= entity.getPersistentData().getDouble("high_target")) {
					size = Math.ceil(entity.getPersistentData().getDouble("wide_target"));
				} else {
					size = Math.ceil(entity.getPersistentData().getDouble("high_target"));
				}
				if (size < 1.5) {
					size = 1.5;
				}
				// swords spawn on a sphere around the target, scaled by its size
				for (int index1 = 0; index1 < (int) Math.round(size * Mth.nextInt(RandomSource.create(), 20, 30)); index1++) {
					// Each sword sits on a sphere of radius 7*size centred at half the target's
					// height; with size 2, yaw 0 and pitch 0 the point is 14 blocks along +z from
					// the target, and pitch 90 puts it 14 blocks straight below the centre.
					r = size * 7;
					yaw = Mth.nextInt(RandomSource.create(), -180, 180);
					pitch = Mth.nextInt(RandomSource.create(), -90, 90);
					if (world instanceof ServerLevel _level) {
						// The spawn uses the block containing the sphere point, while the search
						// below uses the exact point with a 1.5 margin so the freshly spawned
						// sword is still found.
						Entity entityToSpawn = WaifuOfGodModEntities.THO_HOANG_KIEM_PROJECTILE.get().spawn(_level, BlockPos.containing(entity.getPersistentData().getDouble("x_target") - r * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw)), entity.getPersistentData().getDouble("y_target") + entity.getPersistentData().getDouble("high_target") * 0.5 - r * Math.sin(Math.toRadians(pitch)),
								entity.getPersistentData().getDouble("z_target") + r * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw))), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("x_target") - r * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw)), entity.getPersistentData().getDouble("y_target") + entity.getPersistentData().getDouble("high_target") * 0.5 - r * Math.sin(Math.toRadians(pitch)),
								entity.getPersistentData().getDouble("z_target") + r * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw)));
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only swords whose "type_attack" is still 0 are adopted, so swords
							// already tagged by earlier iterations, or by other casters, keep
							// their settings.
							if (entityiterator instanceof ThoHoangKiemProjectileEntity && entityiterator.getPersistentData().getDouble("type_attack") == 0) {
								entityiterator.setCustomName(Component.literal((entity.getPersistentData().getString("name_tong_mon"))));
								entityiterator.getPersistentData().putDouble("type_attack", 2);
								entityiterator.getPersistentData().putDouble("live", 3);
								entityiterator.getPersistentData().putString("uuid_source", (entity.getStringUUID()));
								entityiterator.getPersistentData().putString("name_tong_mon", (entity.getPersistentData().getString("name_tong_mon")));
							}
						}
					}
				}
				// Both sounds play at the sphere centre rather than at the caster; on the server
				// playSound with a null player is heard by everyone, on a client playLocalSound
				// plays only locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("x_target"), entity.getPersistentData().getDouble("y_target") + entity.getPersistentData().getDouble("high_target") * 0.5, entity.getPersistentData().getDouble("z_target")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getPersistentData().getDouble("x_target"), entity.getPersistentData().getDouble("y_target") + entity.getPersistentData().getDouble("high_target") * 0.5, entity.getPersistentData().getDouble("z_target"),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("x_target"), entity.getPersistentData().getDouble("y_target") + entity.getPersistentData().getDouble("high_target") * 0.5, entity.getPersistentData().getDouble("z_target")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 1, 1);
					} else {
						_level.playLocalSound(entity.getPersistentData().getDouble("x_target"), entity.getPersistentData().getDouble("y_target") + entity.getPersistentData().getDouble("high_target") * 0.5, entity.getPersistentData().getDouble("z_target"),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 1, 1, false);
					}
				}
			}
			// Uses >= so the phase still ends if the counter has jumped past 50.
			if (entity.getPersistentData().getDouble("tick_normal") >= 50) {
				entity.getPersistentData().putDouble("can_ulti", 0);
				entity.getPersistentData().putDouble("type_attack", 0);
				if (entity instanceof LilithEntity god) {
					god.setAnimation("empty");
				}
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
		// Phase 11 does not write "fixed_tick", unlike phases 12 and 21.
		if (entity.getPersistentData().getDouble("type_attack") == 11) {
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			if (entity.getPersistentData().getDouble("tick_normal") <= 3) {
				// "can_block" is cleared at the start and later works as a once-only latch for the
				// slam.
				entity.getPersistentData().putDouble("can_block", 0);
				if (entity instanceof LilithEntity god) {
					god.setAnimation("spec_2_melee_start");
				}
			}
			// At tick 4 the caster is pushed straight away from its target, but only if the target
			// is within 4 blocks of the caster's chest.
			if (entity.getPersistentData().getDouble("tick_normal") == 4) {
				{
					final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
							x2 = ((entity.getX()) - entity.getPersistentData().getDouble("x_target"));
							z2 = ((entity.getZ()) - entity.getPersistentData().getDouble("z_target"));
							CenterY = ((entity.getY()) - entity.getPersistentData().getDouble("y_target"));
							// size is the 3D distance from the stored target position to the
							// caster; dividing the offset by size*0.65 gives a unit direction of
							// speed about 1.54, e.g. an offset of (3, 0, 0) gives size 3 and
							// velocity (1.54, 0, 0).
							size = Math.sqrt(Math.pow(x2, 2) + Math.pow(CenterY, 2) + Math.pow(z2, 2));
							entity.setDeltaMovement(new Vec3(x2 / (size * 0.65), CenterY / (size * 0.65), z2 / (size * 0.65)));
						}
					}
				}
			}
			// At tick 12 one sword projectile is spawned at the caster's chest and set to
			// "type_attack" 1, a different mode from the phase 21 swords.
			if (entity.getPersistentData().getDouble("tick_normal") == 12) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.THO_HOANG_KIEM_PROJECTILE.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The 1-block search picks up the sword just spawned; the "type_attack" 0
						// test leaves already-configured swords untouched.
						if (entityiterator instanceof ThoHoangKiemProjectileEntity && entityiterator.getPersistentData().getDouble("type_attack") == 0) {
							entityiterator.getPersistentData().putDouble("live", 3);
							entityiterator.getPersistentData().putString("uuid_source", (entity.getStringUUID()));
							entityiterator.getPersistentData().putDouble("type_attack", 1);
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.EXPLOSION, entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
			}
			// The leap moves the caster horizontally toward the target by 15.5% of the gap per
			// tick (10 blocks away gives 1.55) and adds 1.5 to whatever vertical speed it already
			// has.
			if (entity.getPersistentData().getDouble("tick_normal") == 23) {
				entity.setDeltaMovement(new Vec3(-0.155 * (entity.getX() - entity.getPersistentData().getDouble("x_target")), 1.5 + entity.getDeltaMovement().y(), -0.155 * (entity.getZ() - entity.getPersistentData().getDouble("z_target"))));
			}
			if (entity.getPersistentData().getDouble("tick_normal") == 52) {
				if (entity instanceof LilithEntity god) {
					god.setAnimation("empty");
				}
				// The animation is first set to "empty" and then to the air pose within the same
				// call.
				if (entity instanceof LilithEntity god) {
					god.setAnimation("spec_2_melee_air");
				}
			}
			// From tick 30 on, the slam fires as soon as the caster lands, its feet are inside a
			// solid block, or tick 400 is reached, whichever comes first.
			if (entity.getPersistentData().getDouble("tick_normal") >= 30) {
				if (entity.getPersistentData().getDouble("tick_normal") >= 400 || world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).canOcclude() || entity.onGround()) {
					// The "can_block" latch makes the slam run once; after it the landing test
					// stays true, but this branch is skipped.
					if (entity.getPersistentData().getDouble("can_block") == 0) {
						entity.getPersistentData().putDouble("can_block", 1);
						// Jumping the counter to 400 leaves exactly 22 more calls before the >=
						// 422 exit below, however long the fall took.
						entity.getPersistentData().putDouble("tick_normal", 400);
						if (entity instanceof LilithEntity god) {
							god.setAnimation("empty");
						}
						if (entity instanceof LilithEntity god) {
							god.setAnimation("spec_2_melee_block");
						}
						{
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Creatures marked "type" 1 or "boss" 1 are spared.
								if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator.getPersistentData().getDouble("boss") != 1) {
									if (entityiterator instanceof LivingEntity _entity) {
										// Health drops by a quarter of maximum before the hits,
										// e.g. 80 of 100 becomes 55.
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.25));
									}
									// The first hit has no attacker; the second is credited to the
									// caster.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 250);
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 50);
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.EXPLOSION, entity.getX(), entity.getY(), entity.getZ(), 25, 1, 2, 1, 0);
						// A lightning bolt is spawned at the caster's position as part of the
						// slam.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
						// three rings of minions on free solid ground, wider rings get stronger kinds
						radius = 3;
						// Rings use radius 3, 5 and 7 with angle steps of π/8, π/6 and π/4, so the
						// outer rings are sampled more sparsely per unit of angle.
						counter2 = 8;
						for (int index2 = 0; index2 < 3; index2++) {
							// counter adds up to 2π in floating-point steps, so whether the final
							// point at 2π, which repeats the point at 0, is reached depends on
							// rounding.
							for (counter = 0; counter <= 2 * Math.PI; counter += Math.PI / counter2) {
								x2 = radius * Math.cos(counter);
								z2 = radius * Math.sin(counter);
								// Each ring point scans 3 blocks down and up in quarter-block
								// steps, so several samples land in the same block pair.
								for (y2 = -3; y2 <= 3; y2 += 0.25) {
									// A spot needs a solid block with plain air above it and no
									// UltiBaseLilith1Entity or UltiBaseLilith2Entity within a
									// 1.5-block box; only that occupancy test can stop later
									// samples in the same column from spawning again.
									if (world.getBlockState(BlockPos.containing(x + x2, y + y2, z + z2)).canOcclude() && (world.getBlockState(BlockPos.containing(x + x2, y + y2 + 1, z + z2)).getBlock() == Blocks.AIR)
											&& world.getEntitiesOfClass(UltiBaseLilith1Entity.class, AABB.ofSize(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
											&& world.getEntitiesOfClass(UltiBaseLilith2Entity.class, AABB.ofSize(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
										// Inner ring: THACH_LAM_THO or DAI_THACH_LAM_THO at even
										// odds. Middle ring: one third THACH_LAM_THO, two thirds
										// DAI_THACH_LAM_THO. Outer ring: DAI_THACH_LAM_THO or
										// BAO_THACH_LAM_THO at even odds. spawn is never reset,
										// but every radius used matches one of these branches.
										if (radius <= 3) {
											spawn = Mth.nextInt(RandomSource.create(), 0, 1);
										} else if (radius <= 5) {
											spawn = Mth.nextInt(RandomSource.create(), 0, 2);
										} else if (radius <= 7) {
											spawn = Mth.nextInt(RandomSource.create(), 2, 3);
										}
										if (spawn == 0) {
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().spawn(_level, BlockPos.containing(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
												if (entityToSpawn != null) {
													entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
												}
											}
										} else if (spawn == 1 || spawn == 2) {
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().spawn(_level, BlockPos.containing(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
												if (entityToSpawn != null) {
													entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
												}
											}
										} else if (spawn == 3) {
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = WaifuOfGodModEntities.BAO_THACH_LAM_THO.get().spawn(_level, BlockPos.containing(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
												if (entityToSpawn != null) {
													entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
												}
											}
										}
										{
											// Entities of the three UltiBaseLilith types within
											// 0.75 blocks of the spawn point receive the caster's
											// "name_tong_mon" as both custom name and data.
											final Vec3 _center = new Vec3(x + x2, y + y2 + 1, z + z2);
											List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
													.toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof UltiBaseLilith1Entity || entityiterator instanceof UltiBaseLilith2Entity || entityiterator instanceof UltiBaseLilith3Entity) {
													entityiterator.setCustomName(Component.literal((entity.getPersistentData().getString("name_tong_mon"))));
													entityiterator.getPersistentData().putString("name_tong_mon", (entity.getPersistentData().getString("name_tong_mon")));
													entityiterator.getPersistentData().putString("set_name_tong_mon", (entity.getPersistentData().getString("name_tong_mon")));
												}
											}
										}
									}
								}
							}
							// After each ring, the next one is 2 blocks wider and uses fewer angle
							// divisions.
							counter2 += -2;
							radius += 2;
						}
					}
				}
			}
			// The phase ends here, normally 22 calls after the slam, since the slam sets the
			// counter to 400.
			if (entity.getPersistentData().getDouble("tick_normal") >= 422) {
				entity.getPersistentData().putDouble("can_ulti", 0);
				entity.getPersistentData().putDouble("type_attack", 0);
				if (entity instanceof LilithEntity god) {
					god.setAnimation("empty");
				}
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
	}
}
