/*
 * Runs one tick of the Lilith entity's ultimate attacks, using the persistent number
 * lilith_ulti_attack to choose a sequence and lilith_time_ulti as that sequence's tick counter.
 * Value 2 hands the tick to Ulti1LoiVuProcedure. Values 1 or 3 run a 112-tick sword sequence that
 * hits nearby entities every tick. Values 4 or 5 run a 74-tick sequence with timed hits and a ring
 * of spawns at tick 55. Both local sequences reset the counter and set lilith_ulti_attack to 6
 * when they finish, so the caller must invoke this once per tick with the same entity for the
 * counter to advance.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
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

public class Ulti1LilithProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// None of these locals carries state between calls; everything that must survive to the
		// next tick lives in the entity's persistent data.
		boolean ulti = false;
		double radius1 = 0;
		double spawn2 = 0;
		double spawn = 0;
		double spawn1 = 0;
		double counter2 = 0;
		double z2 = 0;
		double x2 = 0;
		double counter = 0;
		double counter4 = 0;
		double radius = 0;
		double radius3 = 0;
		double z1 = 0;
		double x1 = 0;
		double i = 0;
		double phi2 = 0;
		double y2 = 0;
		// Particles show at the entity's position on every tick where a sequence has already
		// started, but only on a server level.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, y + 1, z, 2, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y + 1, z, 2, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), x, y + 1, z, 2, 1, 1, 1, 0);
		}
		if (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 2) {
			Ulti1LoiVuProcedure.execute(world, x, y, z, entity);
		}
		// The counter is incremented before any check, so the first call of a sequence sees 1, and
		// the "<= 2" test below runs the start-up work on the first two calls.
		if (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 1 || entity.getPersistentData().m_128459_("lilith_ulti_attack") == 3) {
			entity.getPersistentData().m_128347_("lilith_time_ulti", (entity.getPersistentData().m_128459_("lilith_time_ulti") + 1));
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") <= 2) {
				if (entity instanceof LilithEntity _datEntSetS)
					_datEntSetS.setAnimation("ulti2");
				if (entity.getPersistentData().m_128459_("lilith_spec") == 2) {
					entity.getPersistentData().m_128347_("lilith_melee_text_1", 25);
					Text1LoiVuProcedure.execute(world, x, y, z, entity);
				}
			}
			// The window 18..112 is inclusive, so hits land on 95 ticks, and on tick 112 the
			// finishing block below also runs in the same call.
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 18 && entity.getPersistentData().m_128459_("lilith_time_ulti") <= 112) {
				// When the mob has a target, its navigation is pointed at the target's position
				// with speed 1.5 and refreshed each tick of the window.
				if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) != null && entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_(), 1.5);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Entities are gathered in a box grown by 3.5 around the call position (not
					// the entity's position) and sorted nearest first; the filter below skips
					// non-living entities and any whose persistent type or boss value is 1.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 100);
						}
					}
				}
				// The side flag picks between the two sound calls, so the same sound plays whether
				// this runs on the server or client side.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, 0.6f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, 0.6f, 1, false);
					}
				}
			}
			// Resetting the counter to 0 and moving lilith_ulti_attack to 6 ends this sequence,
			// since neither the 1/3 nor the 4/5 branch matches 6.
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 112) {
				entity.getPersistentData().m_128347_("lilith_time_ulti", 0);
				entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
				entity.getPersistentData().m_128347_("lilith_ulti_attack", 6);
				if (entity instanceof LilithEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
			}
		}
		if (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 4 || entity.getPersistentData().m_128459_("lilith_ulti_attack") == 5) {
			// While a target exists, the air block state and the vector (0.25, 0.05, 0.25) are
			// applied to it on every tick of this sequence.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			}
			entity.getPersistentData().m_128347_("lilith_time_ulti", (entity.getPersistentData().m_128459_("lilith_time_ulti") + 1));
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") <= 2) {
				if (entity instanceof LilithEntity _datEntSetS)
					_datEntSetS.setAnimation("ulti3");
				if (entity.getPersistentData().m_128459_("lilith_spec") == 2) {
					entity.getPersistentData().m_128347_("lilith_melee_text_1", 26);
					Text1LoiVuProcedure.execute(world, x, y, z, entity);
				}
			}
			// Exact equality on a double is reliable here because the counter only ever grows by 1
			// from 0; the four hits fall on ticks 12, 24, 35 and 47.
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 12 || entity.getPersistentData().m_128459_("lilith_time_ulti") == 24 || entity.getPersistentData().m_128459_("lilith_time_ulti") == 35
					|| entity.getPersistentData().m_128459_("lilith_time_ulti") == 47) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 1, 1, false);
					}
				}
				{
					// Unlike the 1/3 sequence, this box is centred on the entity's current
					// position and grown by 3.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.15));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 200);
						}
					}
				}
			}
			// Tick 55 is the final strike: two sounds, a larger 0.25 health cut with 200 damage,
			// then two rings of spawns.
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 55) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 1, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.25));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 200);
						}
					}
				}
				// The inner ring has radius 3 and places a point every 30 degrees, each scanned
				// vertically from y-3 to y+3 in steps of 0.125, which gives 49 samples per angle.
				radius = 3;
				for (counter = 0; counter <= 6.283185307179586; counter += 0.5235987755982988) {
					x2 = radius * Math.cos(counter);
					z2 = radius * Math.sin(counter);
					for (y2 = -3; y2 <= 3; y2 += 0.125) {
						// A sample qualifies when its block passes the state test and the block
						// one above is air; the spawn goes into that air block.
						if (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2, z + z2)).m_60815_()
								&& (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2))).m_60734_() == Blocks.f_50016_) {
							// The spot is skipped if an UltiBaseLilith1Entity or
							// UltiBaseLilith2Entity already stands within a 1.5-sized box there;
							// because samples are 0.125 apart, several can fall in the same block
							// and each is checked separately.
							if (world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
									&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
								// The random value picks between THACH_LAM_THO and
								// DAI_THACH_LAM_THO for this spot.
								spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
								if (spawn == 0) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											// Each spawned entity gets a rotation set to a random
											// float from the world's random source times 360.
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								} else if (spawn == 1) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
							}
						}
					}
				}
				// The outer ring has radius 5, a point every 60 degrees, and a taller scan from
				// y-5 to y+5, which gives 81 samples per angle; it shares x2, z2 and y2 with the
				// inner ring, which is fine because the inner loop has finished.
				radius1 = 5;
				for (counter2 = 0; counter2 <= 6.283185307179586; counter2 += 1.04719755119659764) {
					x2 = radius1 * Math.cos(counter2);
					z2 = radius1 * Math.sin(counter2);
					for (y2 = -5; y2 <= 5; y2 += 0.125) {
						if (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2, z + z2)).m_60815_()
								&& (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2))).m_60734_() == Blocks.f_50016_) {
							if (world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
									&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
								spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
								if (spawn == 0) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								} else if (spawn == 1) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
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
			// DATA_shock is 1 only on ticks 56 and 57, right after the final strike; every other
			// tick of this sequence writes 0, so the flag is cleared even if an earlier run left
			// it set.
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") > 55 && entity.getPersistentData().m_128459_("lilith_time_ulti") <= 57) {
				if (entity instanceof LilithEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LilithEntity.DATA_shock, 1);
			} else {
				if (entity instanceof LilithEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LilithEntity.DATA_shock, 0);
			}
			// At tick 74 the sequence resets the same way the 1/3 sequence does, switching
			// lilith_ulti_attack to 6 and the animation to empty.
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 74) {
				entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
				entity.getPersistentData().m_128347_("lilith_time_ulti", 0);
				entity.getPersistentData().m_128347_("lilith_ulti_attack", 6);
				if (entity instanceof LilithEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
			}
		}
	}
}
