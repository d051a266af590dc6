/*
 * Runs one tick of Lilith's first special attack, timed by a "lilith_spec" counter in the entity's
 * persistent data that each call increments. Ticks 1 to 3 play the "spec1" animation, with a text
 * procedure on tick 2. Tick 12 is the strike: it damages entities near the caster, puts particles
 * on its target and spawns summoned mobs along the line toward that target. The shock flag is
 * raised on ticks 13 and 14. From tick 26 the counter and the attack flags reset and the ultimate
 * counter rises, so callers must invoke this once per tick with the caster's position as x, y, z.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Spec1LoiVuTienTuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radius = 0;
		double spawn = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double yaw = 0;
		double pitch = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double theta = 0;
		double radius1 = 0;
		// Called on every tick of the attack, so the caster is held by an air block state with the
		// given motion vector for the whole sequence, not just at the strike.
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// The counter is incremented before any check, so the first call after a reset runs as
		// tick 1.
		entity.getPersistentData().m_128347_("lilith_spec", (entity.getPersistentData().m_128459_("lilith_spec") + 1));
		if (entity.getPersistentData().m_128459_("lilith_spec") <= 3) {
			if (entity instanceof LilithEntity) {
				((LilithEntity) entity).setAnimation("spec1");
			}
			if (entity.getPersistentData().m_128459_("lilith_spec") == 2) {
				entity.getPersistentData().m_128347_("lilith_melee_text_1", 20);
				Text1LoiVuProcedure.execute(world, x, y, z, entity);
			}
		}
		// The else branch clears the flag on every other tick, so it drops back to 0 on tick 15
		// without any other code.
		if (entity.getPersistentData().m_128459_("lilith_spec") > 12 && entity.getPersistentData().m_128459_("lilith_spec") <= 14) {
			if (entity instanceof LilithEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LilithEntity.DATA_shock, 1);
		} else {
			if (entity instanceof LilithEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LilithEntity.DATA_shock, 0);
		}
		// The strike runs only on exactly tick 12; the explosion sound further down plays on that
		// tick even when there is no target.
		if (entity.getPersistentData().m_128459_("lilith_spec") == 12) {
			// Everything in this block reads the target again through getTarget, so it relies on
			// the target still being set.
			if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
				Vec3 _center = new Vec3(x, y, z);
				// Gathers entities in a box reaching 3 blocks each way from (x, y, z), sorted
				// nearest first, which only sets the order in which they are hit.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Entities tagged with "type" or "boss" equal to 1 are skipped; the caster is
					// inside the box and is filtered only by these same tags.
					if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1
							&& entityiterator.getPersistentData().m_128459_("boss") != 1) {
						// Health is cut by 15% of max health directly, then 200 damage is dealt,
						// credited to the caster; for example, max 200 and current 150 drop to 120
						// before the damage.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 200);
					}
				}
				// Particles scale with target width: a width of 0.6 gives 18 particles with a
				// spread of 0.55 on each axis, centred half a width above the target's feet.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_()
									+ 0.5 * ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20205_()),
							(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_(),
							(int) (30 * ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20205_())),
							0.25 + ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20205_()) * 0.5,
							0.25 + ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20205_()) * 0.5,
							0.25 + ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20205_()) * 0.5, 0);
				// These offsets run from the target to the caster and feed the yaw and pitch
				// below.
				x2 = entity.m_20185_() - (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_();
				y2 = entity.m_20186_() - (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_();
				z2 = entity.m_20189_() - (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_();
				theta = Math.sqrt(x2 * x2 + z2 * z2);
				// Yaw and pitch are stored in persistent data so that the three direction
				// components below read them back from there.
				entity.getPersistentData().m_128347_("yaw", Math.atan2(z2, x2) + 1.5707963267948966);
				entity.getPersistentData().m_128347_("pitch", Math.atan2(y2, theta));
				// Unit vector pointing from this entity towards its target
				entity.getPersistentData().m_128347_("x1_dia_chan",
						-1 * Math.sin(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch")));
				entity.getPersistentData().m_128347_("y1_dia_chan", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch")));
				entity.getPersistentData().m_128347_("z1_dia_chan",
						Math.cos(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch")));
				// Walks 41 points, 0 to 40 blocks along the direction; for example, a target due
				// east at the same height gives yaw 3π/2, so x1 is 1 and z1 is 0, and the points
				// step one block east each time.
				for (radius = 0; radius <= 40; radius += 1) {
					// At each point, 49 vertical offsets from -3 to 3 in steps of 0.125 search for
					// ground, so several offsets can land on the same block.
					for (radius1 = -3; radius1 <= 3; radius1 += 0.125) {
						x2 = entity.getPersistentData().m_128459_("x1_dia_chan") * radius;
						y2 = entity.getPersistentData().m_128459_("y1_dia_chan") * radius;
						z2 = entity.getPersistentData().m_128459_("z1_dia_chan") * radius;
						// Spawn on a solid block with air above, unless a Lilith ultimate base is already there
						if (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2 + radius1, z + z2)).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x2, y + y2 + radius1 + 1, z + z2)).m_60734_() == Blocks.f_50016_
								&& (world
										.m_6443_(UltiBaseLilith1Entity.class,
												AABB.m_165882_(new Vec3(x + x2, y + y2 + radius1 + 1, z + z2), 1.5, 1.5, 1.5), e -> true)
										.isEmpty())
								&& (world
										.m_6443_(UltiBaseLilith2Entity.class,
												AABB.m_165882_(new Vec3(x + x2, y + y2 + radius1 + 1, z + z2), 1.5, 1.5, 1.5), e -> true)
										.isEmpty())) {
							// Mth.nextInt is inclusive at both ends, so spawn is 0 or 1 and each
							// of the two mob types has an even chance.
							spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
							if (spawn == 0) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level,
											BlockPos.m_274561_(x + x2, y + y2 + radius1 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										// Each summoned mob gets a random facing between 0 and 360
										// degrees.
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							} else if (spawn == 1) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level,
											BlockPos.m_274561_(x + x2, y + y2 + radius1 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							}
							// This box is centred one block above the path point and ignores the
							// vertical offset radius1, with a reach of 2.5 blocks.
							Vec3 _center1 = new Vec3((x + x2), (y + y2 + 1), (z + z2));
							List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(2.5), e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
									.toList();
							for (Entity entityiterator : _entfound1) {
								// Mobs with a positive "ulti_lilith" value and "attack_player" at
								// 0 are switched to 4; mobs whose value is already non-zero are
								// left alone.
								if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("ulti_lilith") > 0
										&& entityiterator.getPersistentData().m_128459_("attack_player") == 0) {
									entityiterator.getPersistentData().m_128347_("attack_player", 4);
								}
							}
						}
					}
				}
			}
			{
				// On the server the sound is broadcast with no excluded player; on the client it
				// is only played locally.
				Level _level = world instanceof Level ? (Level) world : null;
				if (_level != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
			}
		}
		// The check uses >= so that a counter that has gone past 26 also resets; each completed
		// cycle adds one to "lilith_can_ulti".
		if (entity.getPersistentData().m_128459_("lilith_spec") >= 26) {
			entity.getPersistentData().m_128347_("lilith_spec", 0);
			entity.getPersistentData().m_128347_("lilith_accept_melee", 0);
			entity.getPersistentData().m_128347_("lilith_can_spec", 0);
			entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
			entity.getPersistentData().m_128347_("lilith_can_ulti", (entity.getPersistentData().m_128459_("lilith_can_ulti") + 1));
			entity.getPersistentData().m_128347_("lilith_ranger", 0);
			entity.getPersistentData().m_128347_("lilith_spec_attack", 0);
			if (entity instanceof LilithEntity) {
				((LilithEntity) entity).setAnimation("empty");
			}
		}
		// Unless the caster has the mod's ANTI_REGEN effect or a non-zero "antiregen" tag, a
		// 13-tick effect at amplifier 16 with no particles is reapplied on every server tick.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.ANTI_REGEN.get()))) {
			if (entity.getPersistentData().m_128459_("antiregen") == 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 13, 16, (false), (false)));
			}
		}
	}
}
