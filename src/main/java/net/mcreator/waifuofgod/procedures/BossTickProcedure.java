/*
 * Runs one step of a boss fight for the given entity, keeping every timer as a double in the
 * entity's persistent data so each call continues where the last one stopped. Each call heals the
 * boss and clears its effects. While it has a target, each call also walks it toward that target
 * and advances several separate counters: a periodic ally summon, a close-range lightning strike,
 * a three-hit melee combo, specters spawned on nearby creatures, and a charge-then-teleport when
 * the target strays. A health check against 40% of max then runs one of two long ultimate
 * sequences. These park the shorter counters past their limits so they stall until the ultimate
 * releases them. Losing the target zeroes several counters and clears the "target" tag on nearby
 * mobs.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.SpecOfPhase1Entity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BossTickProcedure {
	/**
	 * A null entity is ignored. Some areas are centred on the passed x, y, z and others on the
	 * entity's live position. These can differ once the boss has teleported earlier in the same
	 * call. Missing persistent keys read as 0, so every counter starts from 0 on a fresh entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTeleport = false;
		boolean ulti = false;
		boolean melee = false;
		double Chain = 0;
		double Chainwait = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// Hold the offset from the boss to the next swap point during the strike stage, used only
		// to draw the particle line between them.
		double x_tele = 0;
		double y_tele = 0;
		double z_tele = 0;
		double i = 0;
		// Reapplies the same formatted custom name on every call, so a name set elsewhere is
		// replaced on the next call.
		entity.m_6593_(Component.m_237113_(("\u00A7b\u00A7lL\u00F4i Ho\u00E0ng")));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 1, 0.5, 0.5, 0.5, 0.01);
		// passive regeneration unless anti-regen is active
		if (!((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21023_(WaifuOfGodModMobEffects.ANTI_REGEN.get()))) && (entity.getPersistentData().m_128459_("antiregen")) == 0) {
			// Healing applies only while health is above 2% of max, and each call adds 1.5% of
			// max. For example, max 1000 at health 500 becomes 515, while health 20 or less gets
			// nothing.
			if (((entity instanceof LivingEntity _livEnt83 ? _livEnt83.m_21223_() : -1) > ((entity instanceof LivingEntity _livEnt85 ? _livEnt85.m_21233_() : -1) * 0.02))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt90 ? _livEnt90.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt92 ? _livEnt92.m_21233_() : -1) * 0.015)));
			}
		}
		// Writes the "boss" tag only when its value is not already 1.
		if (!((entity.getPersistentData().m_128459_("boss")) == 1)) {
			entity.getPersistentData().m_128347_("boss", 1);
		}
		// The clear comes after the anti-regen check above, so an anti-regen effect present at the
		// start of a call still blocks that call's heal. It also means the slowness and other
		// effects the boss gives itself later in this call last only until the next call clears
		// them.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Everything up to the else branch needs a target. The target is fetched again at each use
		// rather than kept in a local.
		if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
			// Re-aims navigation at the target's current position on every call, so the path
			// follows a moving target.
			if (entity instanceof Mob _mob)
				_mob.m_21573_().m_26519_((entity instanceof Mob _entcl98 ? _entcl98.m_5448_() : null).m_20185_(), (entity instanceof Mob _entcl100 ? _entcl100.m_5448_() : null).m_20186_(),
						(entity instanceof Mob _entcl102 ? _entcl102.m_5448_() : null).m_20189_(), 1);
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search box is 100 blocks wide around x, y, z. Only the boss's own target is
				// tagged, and only when it is a Mob, so a player target never gets the "target"
				// value.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator))) {
						if (entityiterator instanceof Mob _mobEnt) {
							entityiterator.getPersistentData().m_128347_("target", 1);
						}
					}
				}
			}
			// Counter "3" rises on every call with a target and resets at 100. The close strike
			// below is therefore tried once per 100 calls, whether or not it lands.
			entity.getPersistentData().m_128347_("3", (entity.getPersistentData().m_128459_("3")) + 1);
			// summon cycle
			if ((entity.getPersistentData().m_128459_("b")) < 500) {
				entity.getPersistentData().m_128347_("b", (entity.getPersistentData().m_128459_("b")) + 1);
				// For b from 390 to 419, melee is forced to 4. That lies outside the 0-to-2 combo
				// band, so the combo halts while the summon animation plays.
				if (((entity.getPersistentData().m_128459_("b")) >= 390) && ((entity.getPersistentData().m_128459_("b")) <= 419)) {
					entity.getPersistentData().m_128347_("melee", 4);
				}
				// The summon animation starts 20 calls before the spawn at 420.
				if ((entity.getPersistentData().m_128459_("b")) == 400) {
					if (entity instanceof LightGodEntity) {
						((LightGodEntity) entity).setAnimation("summon");
					}
				}
				// At 420 the ally appears 6 blocks above x, y, z with a random yaw and b restarts
				// at 0. With a steady target the cycle therefore repeats every 420 calls, and b
				// only reaches the 500 limit when an ultimate writes it there.
				if ((entity.getPersistentData().m_128459_("b")) == 420) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, x, (y + 6), z, 30, 2, 2, 2, 0.05);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.VALK_OF_LIGHT_GOD.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 6), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					entity.getPersistentData().m_128347_("b", 0);
					entity.getPersistentData().m_128347_("melee", 0);
				}
			}
			if ((entity.getPersistentData().m_128459_("3")) == 100) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The target must be within 3 blocks of x, y, z on every axis on the exact
					// call where "3" reaches 100. It then gets a lightning bolt at its feet and
					// slowness for 60 ticks at amplifier 1.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator))) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level,
										BlockPos.m_274561_(((entityiterator).m_20185_()), ((entityiterator).m_20186_()), ((entityiterator).m_20189_())), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, (false), (false)));
								}
							}
						}
					}
				}
				// The reset sits outside the search, so a missed strike still waits another full
				// 100 calls.
				entity.getPersistentData().m_128347_("3", 0);
			}
			{
				// Combo reach is a 2-block box around the boss raised by 1. Melee is lifted to 2
				// only from a value at or below 2, so the lock value 4 set elsewhere is left
				// alone.
				final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator))) {
						if ((entity.getPersistentData().m_128459_("melee")) <= 2) {
							entity.getPersistentData().m_128347_("melee", 2);
						}
					}
				}
			}
			// Inside the band (0, 2], melee decays by 0.5 per call. With the target in reach it
			// goes from 2 to 1.5 each call and the combo runs. One call out of reach takes it to
			// 1.0, which stops the combo, then to 0.5 and 0. Halves are exact in a double, so
			// these comparisons stay reliable.
			if (((entity.getPersistentData().m_128459_("melee")) > 0) && ((entity.getPersistentData().m_128459_("melee")) <= 2)) {
				entity.getPersistentData().m_128347_("melee", ((entity.getPersistentData().m_128459_("melee")) - 0.5));
			}
			// melee combo: hits on ticks 8, 17 and 26
			if (((entity.getPersistentData().m_128459_("melee")) > 1) && ((entity.getPersistentData().m_128459_("melee")) <= 2)) {
				// ft counts calls within one combo. Frame 1 starts the animation, 100-damage hits
				// with a sound at x, y, z fall on the listed frames, and 40 wraps back to 0 so the
				// combo loops while the target stays close. If melee leaves the band, ft pauses
				// rather than resets.
				if ((entity.getPersistentData().m_128459_("ft")) >= 0) {
					entity.getPersistentData().m_128347_("ft", (entity.getPersistentData().m_128459_("ft")) + 1);
					if ((entity.getPersistentData().m_128459_("ft")) == 1) {
						if (entity instanceof LightGodEntity) {
							((LightGodEntity) entity).setAnimation("2");
						}
					}
					if ((entity.getPersistentData().m_128459_("ft")) == 8) {
						(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_), entity), 100);
						// Plays the sound through the server path when not on the client side, and
						// locally otherwise. The same pattern repeats for each sound below.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:phase_1_combat")), SoundSource.NEUTRAL, 0.6f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:phase_1_combat")), SoundSource.NEUTRAL, 0.6f, 1, false);
							}
						}
					}
					// The middle hit uses a different damage type from the first and third.
					if ((entity.getPersistentData().m_128459_("ft")) == 17) {
						(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 100);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:phase_1_combat")), SoundSource.NEUTRAL, 0.6f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:phase_1_combat")), SoundSource.NEUTRAL, 0.6f, 1, false);
							}
						}
					}
					if ((entity.getPersistentData().m_128459_("ft")) == 26) {
						(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_), entity), 100);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:phase_1_combat")), SoundSource.NEUTRAL, 0.6f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:phase_1_combat")), SoundSource.NEUTRAL, 0.6f, 1, false);
							}
						}
					}
					if ((entity.getPersistentData().m_128459_("ft")) == 40) {
						entity.getPersistentData().m_128347_("ft", 0);
					}
				}
			}
			// When a lock of 3 or more interrupts a combo already under way, the animation is
			// cleared and ft restarts at 0, so the next combo begins again from frame 1.
			if (((entity.getPersistentData().m_128459_("melee")) >= 3) && ((entity.getPersistentData().m_128459_("ft")) >= 1)) {
				if (entity instanceof LightGodEntity) {
					((LightGodEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("ft", 0);
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
				// While the target is within this 7-block box around the raised boss position, it
				// feeds the specter timer p, refreshes range to 2 and zeroes the teleport counter
				// v.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator) == true)) {
						// p rises only on calls with the target this close, and only below 240. It
						// wraps at 220 and raises spec1, so specters follow every 220 such calls.
						// The ultimates' value of 500 stops it from rising.
						if ((entity.getPersistentData().m_128459_("p")) < 240) {
							entity.getPersistentData().m_128347_("p", (entity.getPersistentData().m_128459_("p")) + 1);
							if ((entity.getPersistentData().m_128459_("p")) == 220) {
								entity.getPersistentData().m_128347_("p", 0);
								entity.getPersistentData().m_128347_("spec1", 1);
							}
						}
						entity.getPersistentData().m_128347_("range", 2);
						entity.getPersistentData().m_128347_("v", 0);
					}
				}
			}
			// range decays by 0.5 per call after any refresh. In reach it sits at 1.5. The first
			// call without the target inside 7 blocks brings it to 1.0, which opens the teleport
			// branch below, and it keeps falling until the target returns.
			entity.getPersistentData().m_128347_("range", ((entity.getPersistentData().m_128459_("range")) - 0.5));
			if ((entity.getPersistentData().m_128459_("spec1")) == 1) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Specters spawn on every LivingEntity within 15 blocks except LightGodEntity,
					// ValkOfLightGodEntity and anything whose "type" tag is 1. The target and any
					// other nearby creatures each get one.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator) instanceof LivingEntity)) {
							if (!((entityiterator) instanceof LightGodEntity)) {
								if (!((entityiterator) instanceof ValkOfLightGodEntity)) {
									if (!((entityiterator.getPersistentData().m_128459_("type")) == 1)) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = WaifuOfGodModEntities.SPEC_OF_DEMIGOD.get().m_262496_(_level,
													BlockPos.m_274561_(((entityiterator).m_20185_()), ((entityiterator).m_20186_()), ((entityiterator).m_20189_())), MobSpawnType.MOB_SUMMONED);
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
				// remove the spawned specters after 160 ticks
				WaifuOfGodMod.queueServerWork(160, () -> {
					{
						// The lambda reads the captured world and entity when it runs, so the
						// 250-block search is centred wherever the boss stands at that moment.
						// Every SpecOfPhase1Entity found in range is discarded on the server side,
						// not only ones from this wave.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof SpecOfPhase1Entity) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				});
				// spec1 is cleared right after scheduling, so each raise spawns one wave and
				// queues one removal.
				entity.getPersistentData().m_128347_("spec1", 0);
			}
			// target out of range: charge up and teleport onto it
			if ((entity.getPersistentData().m_128459_("range")) <= 1) {
				// v counts up to 35 and then holds. It is zeroed only by the 7-block refresh above
				// or after the jump.
				if ((entity.getPersistentData().m_128459_("v")) < 35) {
					entity.getPersistentData().m_128347_("v", (entity.getPersistentData().m_128459_("v")) + 1);
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					// The target must be a LivingEntity inside this 250-block search for any
					// windup step to act. If it is farther away, v waits at 35.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator) && ((entityiterator) instanceof LivingEntity))) {
							// For v from 5 to 34 the boss slows itself for 40 ticks at amplifier 6
							// and sets melee to 4, so no combo runs during the windup.
							if (((entity.getPersistentData().m_128459_("v")) >= 5) && ((entity.getPersistentData().m_128459_("v")) <= 34)) {
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 6, (false), (false)));
									}
								}
								entity.getPersistentData().m_128347_("melee", 4);
							}
							// The teleport animation starts 15 calls before the jump.
							if ((entity.getPersistentData().m_128459_("v")) == 20) {
								if (entity instanceof LightGodEntity) {
									((LightGodEntity) entity).setAnimation("tele");
								}
							}
							// At 35 the boss moves onto the target, deals 100 damage and spawns
							// lightning there. Because range stays at or below 1, v then climbs
							// again, so the jump repeats every 35 calls until the target comes
							// within 7 blocks.
							if ((entity.getPersistentData().m_128459_("v")) == 35) {
								{
									Entity _ent = entity;
									_ent.m_6021_(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_()), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
								// The particles are sent after the move, so they appear at the
								// arrival point: two identical bursts, 60 particles in all.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 30, 2, 2, 2, 0.02);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 30, 2, 2, 2, 0.02);
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_), entity), 100);
								// Targets with max health of 100 or more also lose 5% of max
								// directly, but only while above 1% of max. For example, max 200
								// at health 150 becomes 140, while health 2 is left as it is.
								if ((((entityiterator) instanceof LivingEntity _livEnt128 ? _livEnt128.m_21233_() : -1) >= 100)) {
									if ((((entityiterator) instanceof LivingEntity _livEnt130 ? _livEnt130.m_21223_() : -1) > ((entityiterator) instanceof LivingEntity _livEnt132 ? _livEnt132.m_21233_() : -1) * 0.01)) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) (((entityiterator) instanceof LivingEntity _livEnt134 ? _livEnt134.m_21223_() : -1)
													- (((entityiterator) instanceof LivingEntity _livEnt136 ? _livEnt136.m_21233_() : -1) * 0.05)));
									}
								}
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level,
											BlockPos.m_274561_(((entityiterator).m_20185_()), ((entityiterator).m_20186_()), ((entityiterator).m_20189_())), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
								// melee returns to 0 so the combo can start at once if the target
								// is now in reach.
								entity.getPersistentData().m_128347_("melee", 0);
								entity.getPersistentData().m_128347_("v", 0);
							}
						}
					}
				}
			}
		} else {
			{
				// Runs on every call without a target. It clears the tag on each Mob carrying it
				// within a 2000-block-wide box, then zeroes b, p, v, "3" and melee. It leaves x,
				// 111, range, ft and spec1 as they are.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1000), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entityiterator.getPersistentData().m_128459_("target")) == 1)) {
						if (entityiterator instanceof Mob _mobEnt) {
							entityiterator.getPersistentData().m_128347_("target", 0);
						}
					}
				}
			}
			entity.getPersistentData().m_128347_("b", 0);
			entity.getPersistentData().m_128347_("p", 0);
			entity.getPersistentData().m_128347_("v", 0);
			entity.getPersistentData().m_128347_("3", 0);
			entity.getPersistentData().m_128347_("melee", 0);
		}
		// first phase ultimate (health at or above 40%)
		if (((entity instanceof LivingEntity _livEnt163 ? _livEnt163.m_21223_() : -1) >= ((entity instanceof LivingEntity _livEnt165 ? _livEnt165.m_21233_() : -1) * 0.4))) {
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				// x counts calls with a target during this phase and wraps at 1600. Losing the
				// target zeroes it, but falling under 40% health merely freezes it.
				entity.getPersistentData().m_128347_("x", ((entity.getPersistentData().m_128459_("x")) + 1));
				// From 1080 to 1114 the boss roots itself with slowness at amplifier 10. It also
				// parks b, p and v past their limits of 500, 240 and 35, with melee at 4. Summons,
				// specters, the teleport and the combo all pause, because this block rewrites the
				// values on each call.
				if (((entity.getPersistentData().m_128459_("x")) >= 1080) && ((entity.getPersistentData().m_128459_("x")) <= 1114)) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 10, (false), (false)));
						}
					}
					entity.getPersistentData().m_128347_("b", 600);
					entity.getPersistentData().m_128347_("p", 500);
					entity.getPersistentData().m_128347_("v", 500);
					entity.getPersistentData().m_128347_("melee", 4);
				}
				if ((entity.getPersistentData().m_128459_("x")) == 1100) {
					if (entity instanceof LightGodEntity) {
						((LightGodEntity) entity).setAnimation("10");
					}
				}
				// At 1115 an ULTI_DEMIGOD block is placed 5 blocks above the boss with update flag
				// 3. The parked counters return to 0, so each timer restarts from scratch.
				if ((entity.getPersistentData().m_128459_("x")) == 1115) {
					world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 5), entity.m_20189_()), WaifuOfGodModBlocks.ULTI_DEMIGOD.get().m_49966_(), 3);
					entity.getPersistentData().m_128347_("b", 0);
					entity.getPersistentData().m_128347_("p", 0);
					entity.getPersistentData().m_128347_("v", 0);
					entity.getPersistentData().m_128347_("melee", 0);
				}
				// Wrapping at 1600 makes this ultimate recur every 1600 calls of continuous
				// targeting.
				if ((entity.getPersistentData().m_128459_("x")) == 1600) {
					entity.getPersistentData().m_128347_("x", 0);
				}
			} else {
				entity.getPersistentData().m_128347_("x", 0);
			}
		}
		// second phase ultimate (health below 40%)
		if (((entity instanceof LivingEntity _livEnt197 ? _livEnt197.m_21223_() : -1) < ((entity instanceof LivingEntity _livEnt199 ? _livEnt199.m_21233_() : -1) * 0.4))) {
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				// Counter 111 drives the sequence. Calls 2 to 209 root the boss and park the
				// timers, 5 to 49 hold its position, and 50 fires a burst. Then 51 to 190 chain
				// strikes, 191 onward slam the target, and 1000 restarts the sequence.
				entity.getPersistentData().m_128347_("111", ((entity.getPersistentData().m_128459_("111")) + 1));
				// From tick 2 to 190, "88" is cleared each tick so that a new slam can later
				// register its landing once.
				if (((entity.getPersistentData().m_128459_("111")) >= 2) && ((entity.getPersistentData().m_128459_("111")) <= 209)) {
					// 565, 566 and 567 are overwritten with the boss's own position on every call
					// up to 209. A random spot chosen below is therefore used only within the call
					// that picks it.
					entity.getPersistentData().m_128347_("565", (entity.m_20185_()));
					entity.getPersistentData().m_128347_("566", (entity.m_20186_()));
					entity.getPersistentData().m_128347_("567", (entity.m_20189_()));
					if ((entity.getPersistentData().m_128459_("111")) <= 190)
						entity.getPersistentData().m_128347_("88", 0);
					// This is the same parking as the first ultimate, but the self-slowness is
					// amplifier 5 for 60 ticks.
					entity.getPersistentData().m_128347_("b", 600);
					entity.getPersistentData().m_128347_("p", 500);
					entity.getPersistentData().m_128347_("v", 500);
					entity.getPersistentData().m_128347_("melee", 4);
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, (false), (false)));
						}
					}
				}
				// Teleports to the coordinates just stored from the boss's current position. The
				// boss therefore stays where it stands for calls 5 to 49 while railgun particles
				// gather.
				if (((entity.getPersistentData().m_128459_("111")) < 50) && ((entity.getPersistentData().m_128459_("111")) >= 5)) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("565")), (entity.getPersistentData().m_128459_("566")), (entity.getPersistentData().m_128459_("567")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("565")), (entity.getPersistentData().m_128459_("566")),
									(entity.getPersistentData().m_128459_("567")), _ent.m_146908_(), _ent.m_146909_());
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 2, 0.5, 0.5, 0.5, 0.01);
				}
				if ((entity.getPersistentData().m_128459_("111")) == 30) {
					if (entity instanceof LightGodEntity) {
						((LightGodEntity) entity).setAnimation("ulti2");
					}
				}
				// The burst sound plays at the passed x, y, z, while its particles use the live
				// position.
				if ((entity.getPersistentData().m_128459_("111")) == 50) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 30, 0.5, 0.5, 0.5, 0.03);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0.02);
				}
				// every 5 ticks: strike the target and swap it to a random nearby spot
				if (((entity.getPersistentData().m_128459_("111")) <= 190) && ((entity.getPersistentData().m_128459_("111")) > 50)) {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator) && ((entityiterator) instanceof LivingEntity))) {
								// Strikes fall on calls 55, 60, up to 190, 28 in all. Boss and
								// target both receive the same 7-tick effect before each swap.
								if (((entity.getPersistentData().m_128459_("111")) % 5 == 0)) {
									if (entity instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 7, 1, (false), (false)));
										}
									}
									if (entityiterator instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 7, 1, (false), (false)));
										}
									}
									// The destination height rolls 1 to 5 above the boss when it
									// is on the ground and -2 to 5 when airborne. Each horizontal
									// axis rolls -5 to 5, all bounds inclusive. For example, a
									// grounded boss at (100, 64, 200) rolling 3, -2 and 4 picks
									// (98, 67, 204).
									if (entity.m_20096_()) {
										entity.getPersistentData().m_128347_("566",
												(entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)));
									} else {
										entity.getPersistentData().m_128347_("566",
												(entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 5)));
									}
									entity.getPersistentData().m_128347_("565", (entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)));
									entity.getPersistentData().m_128347_("567", (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)));
									// In that example the offset from the boss to the new spot is
									// (-2, 3, 4).
									x_tele = (entity.getPersistentData().m_128459_("565")) - (entity.m_20185_());
									y_tele = (entity.getPersistentData().m_128459_("566")) - (entity.m_20186_());
									z_tele = (entity.getPersistentData().m_128459_("567")) - (entity.m_20189_());
									// Steps i from 0 toward 1 in increments of 0.01, about a
									// hundred points, tracing a particle line from the boss to the
									// chosen spot.
									for (i = 0; i <= 1; i += 0.01) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entity.m_20185_() + i * x_tele), (entity.m_20186_() + i * y_tele), (entity.m_20189_() + i * z_tele), 2,
													0.1, 0.1, 0.1, 0.015);
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 2, 0, 0, 0, 0);
									// Deals 80 damage. Targets with max health of 100 or more then
									// lose a further 5% of max while above 2% of max.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), 80);
									if ((((entityiterator) instanceof LivingEntity _livEnt267 ? _livEnt267.m_21233_() : -1) >= 100)) {
										if ((((entityiterator) instanceof LivingEntity _livEnt269 ? _livEnt269.m_21223_() : -1) > ((entityiterator) instanceof LivingEntity _livEnt271 ? _livEnt271.m_21233_() : -1) * 0.02)) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) (((entityiterator) instanceof LivingEntity _livEnt273 ? _livEnt273.m_21223_() : -1)
														- (((entityiterator) instanceof LivingEntity _livEnt275 ? _livEnt275.m_21233_() : -1) * 0.05)));
										}
									}
									{
										// The target is moved first, then the boss is placed 1
										// block above the target's new position, so both end up at
										// the chosen spot, where the lightning then lands.
										Entity _ent = entityiterator;
										_ent.m_6021_((entity.getPersistentData().m_128459_("565")), (entity.getPersistentData().m_128459_("566")), (entity.getPersistentData().m_128459_("567")));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("565")), (entity.getPersistentData().m_128459_("566")),
													(entity.getPersistentData().m_128459_("567")), _ent.m_146908_(), _ent.m_146909_());
									}
									{
										Entity _ent = entity;
										_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = EntityType.f_20465_
												.m_262496_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("565")), (entity.getPersistentData().m_128459_("566")),
														(entity.getPersistentData().m_128459_("567"))), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
							}
						}
					}
				}
				// At 210 the parked counters are released, shortly after the slam stage begins at
				// 191.
				if ((entity.getPersistentData().m_128459_("111")) == 210) {
					entity.getPersistentData().m_128347_("b", 0);
					entity.getPersistentData().m_128347_("p", 0);
					entity.getPersistentData().m_128347_("v", 0);
					entity.getPersistentData().m_128347_("melee", 0);
				}
				// slam the target down; on landing mark the impact point once
				if (((entity.getPersistentData().m_128459_("111")) > 190)) {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator) && ((entityiterator) instanceof LivingEntity))) {
								// This block runs on every call from 191 to 999. An airborne
								// target has 4 subtracted from its vertical velocity on each call.
								// Once it is on the ground, the 7-tick effect is removed from
								// both.
								if (entityiterator.m_20096_()) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19591_);
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19591_);
									// 88 is 0 only if no landing has been recorded since call 190.
									// The first grounded call therefore stores the target's
									// position as the impact point and sets 88 to 1, and later
									// landings in the same cycle are ignored.
									if ((entity.getPersistentData().m_128459_("88")) == 0) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123812_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.02);
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
											} else {
												_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
											}
										}
										entity.getPersistentData().m_128347_("565", (entityiterator.m_20185_()));
										entity.getPersistentData().m_128347_("566", (entityiterator.m_20186_()));
										entity.getPersistentData().m_128347_("567", (entityiterator.m_20189_()));
										entity.getPersistentData().m_128347_("melee", 0);
										entity.getPersistentData().m_128347_("88", 1);
									}
								} else {
									entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_()), ((entityiterator.m_20184_().m_7098_()) - 4), (entityiterator.m_20184_().m_7094_())));
								}
							}
						}
					}
				}
				// impact damage around the landing point
				if (((entity.getPersistentData().m_128459_("88")) == 1) && ((entity.getPersistentData().m_128459_("111")) > 190)) {
					{
						// Runs in the same call that records the landing, because it follows the
						// slam block. Every LivingEntity within 4 blocks of the impact point,
						// apart from the excluded types, takes 120 damage with no attacking
						// entity. Each one hit adds a particle burst and a lightning bolt at the
						// impact point.
						final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("565")), (entity.getPersistentData().m_128459_("566")), (entity.getPersistentData().m_128459_("567")));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (((entityiterator) instanceof LivingEntity)) {
								if (!((entityiterator) instanceof LightGodEntity)) {
									if (!((entityiterator) instanceof ValkOfLightGodEntity)) {
										if (!((entityiterator.getPersistentData().m_128459_("type")) == 1)) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)), 120);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entity.getPersistentData().m_128459_("565")), (entity.getPersistentData().m_128459_("566")),
														(entity.getPersistentData().m_128459_("567")), 30, 2, 2, 2, 0.02);
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("565")),
														(entity.getPersistentData().m_128459_("566")), (entity.getPersistentData().m_128459_("567"))), MobSpawnType.MOB_SUMMONED);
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
					// 88 moves to 2 even when nothing was in range, so the impact fires once per
					// cycle.
					entity.getPersistentData().m_128347_("88", 2);
				}
				// 111 returns to 0 only here or when the target is lost mid-chain. The calls up to
				// 1000 therefore pass with the normal timers running again and the slam block
				// still pulling an airborne target down.
				if ((entity.getPersistentData().m_128459_("111")) == 1000) {
					entity.getPersistentData().m_128347_("111", 0);
					entity.getPersistentData().m_128347_("88", 0);
				}
			} else if (((entity.getPersistentData().m_128459_("111")) <= 190) && ((entity.getPersistentData().m_128459_("111")) > 50)) {
				if (entity instanceof LightGodEntity) {
					((LightGodEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("88", 0);
				entity.getPersistentData().m_128347_("111", 0);
			}
		}
	}
}
