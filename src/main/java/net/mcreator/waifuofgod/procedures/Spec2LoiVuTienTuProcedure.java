/*
 * Runs a timed special attack for an entity, one step per call, counting steps in the persistent
 * value "lilith_spec". Steps 1 and 2 start the animation, and step 2 also shows a text line. Step
 * 16 fires the blast, spawns a ring of entities and flags nearby summoned mobs to attack. Step 35
 * or later clears the attack state so a new cycle can begin. The caller must call it repeatedly
 * for the sequence to advance, and every call ends by granting a short, strong regeneration unless
 * anti-regeneration applies.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Spec2LoiVuTienTuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double attack = 0;
		double spawn = 0;
		double I = 0;
		double Z = 0;
		double Y = 0;
		double X = 0;
		double t = 0;
		double r = 0;
		double i = 0;
		// The counter is incremented before any check, so the first call sees 1; steps are counted
		// in calls, not in time.
		entity.getPersistentData().putDouble("lilith_spec", (entity.getPersistentData().getDouble("lilith_spec") + 1));
		// Steps 1 and 2 both set the animation; only step 2 stores text id 22 and then runs
		// Text1LoiVuProcedure.
		if (entity.getPersistentData().getDouble("lilith_spec") <= 2) {
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("spec2");
			if (entity.getPersistentData().getDouble("lilith_spec") == 2) {
				entity.getPersistentData().putDouble("lilith_melee_text_1", 22);
				Text1LoiVuProcedure.execute(world, x, y, z, entity);
			}
		}
		// The shock flag is 1 only on steps 16 and 17 and is reset to 0 on every other call, so it
		// lasts two calls around the blast.
		if (entity.getPersistentData().getDouble("lilith_spec") > 15 && entity.getPersistentData().getDouble("lilith_spec") <= 17) {
			if (entity instanceof LilithEntity _datEntSetInt)
				_datEntSetInt.getEntityData().set(LilithEntity.DATA_shock, 1);
		} else {
			if (entity instanceof LilithEntity _datEntSetInt)
				_datEntSetInt.getEntityData().set(LilithEntity.DATA_shock, 0);
		}
		// Step 16 is the only call that performs the blast, so it fires once per cycle.
		if (entity.getPersistentData().getDouble("lilith_spec") == 16) {
			// On a server the sound is broadcast to nearby players (no source player is excluded);
			// on a client it plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 0.6f,
							1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 0.6f, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			{
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLASH, entity.getX(), (entity.getY() + 1), entity.getZ(), 5, 0.5, 0.5, 0.5, 0.01);
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is 8 blocks per side, centred on (x, y, z), and results are sorted
				// nearest first, so closer entities are damaged first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities without a persistent "type" of 1 or "boss" of 1 are
					// hit.
					if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1 || entityiterator.getPersistentData().getDouble("boss") == 1)) {
						{
							// Health is cut directly by 15% of max health before the damage call:
							// at 80 of 100 it becomes 80 - 15 = 65. The 200 generic damage
							// credited to the caster then follows, so the first part bypasses
							// armor.
							float _setval = (float) ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entityiterator instanceof LivingEntity _livingEntity
									? _livingEntity.getMaxHealth()
									: -1) * 0.15);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth(_setval);
						}
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 200);
					}
				}
			}
			// Yellow fire bursts around the caster's current target, and particle count and spread
			// scale with the target's width. For example, a width of 0.6 gives 18 particles and a
			// spread of 0.55 per axis.
			if ((entity instanceof Mob _entGetTar ? _entGetTar.getTarget() : null) != null) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity instanceof Mob _entGetTar1 ? _entGetTar1.getTarget() : null).getX(),
							(entity instanceof Mob _entGetTar2 ? _entGetTar2.getTarget() : null).getY() + (entity instanceof Mob _entGetTar3 ? _entGetTar3.getTarget() : null).getBbWidth() * 0.5,
							(entity instanceof Mob _entGetTar4 ? _entGetTar4.getTarget() : null).getZ(),
							(int) (30 * (entity instanceof Mob _entGetTar5 ? _entGetTar5.getTarget() : null).getBbWidth()), 0.25 + (entity instanceof Mob _entGetTar6 ? _entGetTar6.getTarget() : null).getBbWidth() * 0.5,
							0.25 + (entity instanceof Mob _entGetTar7 ? _entGetTar7.getTarget() : null).getBbWidth() * 0.5, 0.25 + (entity instanceof Mob _entGetTar8 ? _entGetTar8.getTarget() : null).getBbWidth() * 0.5, 0);
			}
			// Only radii 3 and 5 do anything, and other t values pass through. Radius 3 steps by
			// pi/6 (about twelve directions) and radius 5 by pi/3 (about six), so the outer ring
			// has fewer spawn points.
			for (t = 0; t <= 5; t += 1) {
				if (t == 3 || t == 5) {
					if (t == 3) {
						i = Math.PI / 6;
					} else if (t == 5) {
						i = Math.PI / 3;
					}
					for (r = 0; r <= Math.PI * 2; r += i) {
						X = t * Math.cos(r);
						Z = t * Math.sin(r);
						// Each column is scanned from t below to t above the origin in
						// eighth-block steps. Several Y values fall in the same block, so the
						// checks below decide whether a block gets more than one spawn.
						for (Y = -1 * t; Y <= t; Y += 0.125) {
							// A spot qualifies when the block occludes, the block above is plain
							// air, and no UltiBaseLilith1 or UltiBaseLilith2 entity lies in a
							// 1.5-block box at the spawn point.
							if (world.getBlockState(BlockPos.containing(x + X, y + Y, z + Z)).canOcclude() && world.getBlockState(BlockPos.containing(x + X, y + Y + 1, z + Z)).getBlock() == Blocks.AIR
									&& world.getEntitiesOfClass(UltiBaseLilith1Entity.class, AABB.ofSize(new Vec3(x + X, y + Y + 1, z + Z), 1.5, 1.5, 1.5), e -> true).isEmpty()
									&& world.getEntitiesOfClass(UltiBaseLilith2Entity.class, AABB.ofSize(new Vec3(x + X, y + Y + 1, z + Z), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
								// Mth.nextInt includes both ends, so 0 and 1 are equally likely
								// and pick which of the two entity types spawns.
								spawn = Mth.nextInt(RandomSource.create(), 0, 1);
								if (spawn == 0) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().spawn(_level, BlockPos.containing(x + X, y + Y + 1, z + Z), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											// A random yaw keeps the spawned entities from all
											// facing the same way.
											entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
										}
									}
								} else if (spawn == 1) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().spawn(_level, BlockPos.containing(x + X, y + Y + 1, z + Z), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
										}
									}
								}
								{
									// After each spawn, mobs within a 5-block box of that point
									// that have "ulti_lilith" above 0 and an "attack_player" of 0
									// get "attack_player" set to 4. Mobs that are already flagged
									// keep their value.
									final Vec3 _center = new Vec3(x + X, y + Y + 1, z + Z);
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5 / 2d), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("ulti_lilith") > 0 && entityiterator.getPersistentData().getDouble("attack_player") == 0) {
											entityiterator.getPersistentData().putDouble("attack_player", 4);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// At 35 or above the cycle ends. The counter returns to 0, the melee and special flags are
		// cleared, the ultimate counter grows by one and the animation is reset, so the next call
		// starts again at step 1.
		if (entity.getPersistentData().getDouble("lilith_spec") >= 35) {
			entity.getPersistentData().putDouble("lilith_spec", 0);
			entity.getPersistentData().putDouble("lilith_accept_melee", 0);
			entity.getPersistentData().putDouble("lilith_can_spec", 0);
			entity.getPersistentData().putDouble("lilith_can_ulti", (entity.getPersistentData().getDouble("lilith_can_ulti") + 1));
			entity.getPersistentData().putDouble("lilith_spec_attack", 0);
			entity.getPersistentData().putDouble("lilith_melee_attack", 0);
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
		}
		// This runs on every call, not on one step. It applies regeneration at amplifier 16 for 13
		// ticks, non-ambient and without particles, on the server only. It is skipped when the
		// entity has ANTI_REGEN or a nonzero "antiregen" value.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifuOfGodModMobEffects.ANTI_REGEN.get()) : false))) {
			if (entity.getPersistentData().getDouble("antiregen") == 0) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 13, 16, false, false));
			}
		}
	}
}
