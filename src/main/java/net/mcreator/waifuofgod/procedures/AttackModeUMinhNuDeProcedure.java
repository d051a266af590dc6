/*
 * Runs one step of a guard's attack routine and keeps all of its state in the entity's persistent
 * data. When control_guard is set, distance_target picks a ranged beam or a melee strike;
 * ulti_guard 2 adds a charged ranged pose and ulti_guard 3 adds a rise-and-slam. Each pattern has
 * its own counter (JK, vb, nnn, mm) that grows by one per call, and timed effects fire at fixed
 * counter values, so the routine depends on being called repeatedly with the same data. The
 * counters are cleared when ulti_guard or control_guard mark the pattern as idle. The anchor keys
 * x_guard/y_guard/z_guard and the target keys x_poi_target/y_poi_target/z_poi_target are only read
 * here, so they must already hold the guard's spot and its target point.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields, so an entity's progress through an attack lives only in that entity's persistent
 * data.
 */
public class AttackModeUMinhNuDeProcedure {
	/**
	 * Returns at once on a null entity. The world is used for area searches, sounds and server
	 * commands, and the parts that need a ServerLevel are skipped on any other level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double delta = 0;
		double x1 = 0;
		// i is the beam parameter running from 0 to 1. It is set only here, so the trail loop
		// starts at the guard on every call.
		double i = 0;
		{
			// Passes false to m_20260_ on every call, before any branch runs.
			boolean _setval = (false);
			entity.m_20260_(_setval);
		}
		// With ulti_guard at 0, both special-move counters go back to 0, so the next special move
		// replays its animation and timings from the start.
		if (entity.getPersistentData().m_128459_("ulti_guard") == 0) {
			entity.getPersistentData().m_128347_("mm", (0));
			entity.getPersistentData().m_128347_("nnn", (0));
		}
		// This is the same as control_guard being false with ulti_guard 0 or 1. Restarting JK and
		// vb means the next attack again sets its animation on its first three calls and reaches
		// the sound at 15 or the strike at 20 afresh. With ulti_guard 2 or 3 the counters are left
		// as they are.
		if ((!entity.getPersistentData().m_128471_("control_guard") && entity.getPersistentData().m_128459_("ulti_guard") == 0)
				|| (!entity.getPersistentData().m_128471_("control_guard") && entity.getPersistentData().m_128459_("ulti_guard") == 1)) {
			entity.getPersistentData().m_128347_("vb", (0));
			entity.getPersistentData().m_128347_("JK", (0));
		}
		// Both attack branches follow the same frame: pin the guard to its anchor, raise the
		// branch counter, play the animation for counter values 1 to 3, then act on the stored
		// target point.
		if (entity.getPersistentData().m_128471_("control_guard")) {
			// Ranged attack when the target is far away, melee attack otherwise
			if (entity.getPersistentData().m_128459_("distance_target") >= 10) {
				{
					// Pins the guard to x_guard/y_guard/z_guard on every ranged call. For a
					// ServerPlayer, the same spot and current rotation are also sent through
					// f_8906_.
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard"), entity.getPersistentData().m_128459_("z_guard"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard"), entity.getPersistentData().m_128459_("z_guard"),
								_ent.m_146908_(), _ent.m_146909_());
				}
				// JK counts ranged calls since the last reset. The thresholds below (3 for the
				// animation, 15 for the sound and beam) are measured in these calls.
				entity.getPersistentData().m_128347_("JK", (entity.getPersistentData().m_128459_("JK") + 1));
				if (entity.getPersistentData().m_128459_("JK") <= 3) {
					if (entity instanceof GuardSumEntity) {
						((GuardSumEntity) entity).setAnimation("ranger_attack");
					}
				}
				// Runs from the first ranged call on, because JK has just been raised from a reset
				// value of 0.
				if (entity.getPersistentData().m_128459_("JK") >= 1) {
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"));
					// Collects every entity in the box made by m_82400_(2.5) around the target
					// point, ordered by m_20238_ to that point, smallest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances not tagged type 1 are pulled onto the target point,
						// given a 13-tick effect at amplifier 1 on the server side, and marked
						// with the fire_1 command particle.
						if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"),
											entity.getPersistentData().m_128459_("z_poi_target"), _ent.m_146908_(), _ent.m_146909_());
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 13, 1, false, false));
							if (world instanceof ServerLevel _level) {
								// Runs the particle command as the server with permission level 4
								// from the target point, so ~ ~ ~ resolves there, and force @a
								// shows it to every player.
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
										new Vec3(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target")),
										Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"particle waifu_of_god:fire_1 ~ ~ ~ 0.2 0.2 0.2 0.01 2 force @a");
							}
						}
					}
					// Turn to face the target position
					x1 = entity.m_20185_() - entity.getPersistentData().m_128459_("x_poi_target");
					// Both sides add 1.7, so y1 is simply the guard's height above the target
					// point. x1 and z1 point from the target to the guard.
					y1 = (entity.m_20186_() + 1.7) - (entity.getPersistentData().m_128459_("y_poi_target") + 1.7);
					z1 = entity.m_20189_() - entity.getPersistentData().m_128459_("z_poi_target");
					// delta is the horizontal distance, used as the second argument for the pitch
					// angle.
					delta = Math.sqrt(x1 * x1 + z1 * z1);
					{
						Entity _ent = entity;
						// Yaw is atan2(z1, x1) in degrees plus 90. With the target 5 blocks toward
						// +X, x1 = -5 and z1 = 0, giving 180 + 90 = 270. For pitch, a guard 3
						// blocks above and 4 away horizontally gives atan2(3, 4), about 36.9
						// degrees.
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
						_ent.m_146926_((float) Math.toDegrees(Math.atan2(y1, delta)));
						// Copies the new yaw into m_5618_, m_5616_ and f_19859_, the pitch into
						// f_19860_, and the yaw into f_20884_ and f_20886_ for living entities, so
						// every stored rotation matches the new facing.
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
				// Equality makes the fire_breath sound play once per ranged attack, at the guard's
				// anchor. On a server level it goes out with no excluded player; on a client level
				// it is played locally.
				if (entity.getPersistentData().m_128459_("JK") == 15) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard"), entity.getPersistentData().m_128459_("z_guard")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 3, 1);
						} else {
							_level.m_7785_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard"), entity.getPersistentData().m_128459_("z_guard"),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 3, 1, false);
						}
					}
				}
				// From call 15 on, the beam and its hit repeat on every call for as long as the
				// ranged branch runs.
				if (entity.getPersistentData().m_128459_("JK") >= 15) {
					// These offsets point from the guard to the target, the reverse of the facing
					// math above, so guard + offset * i walks toward the target.
					x1 = entity.getPersistentData().m_128459_("x_poi_target") - entity.m_20185_();
					y1 = entity.getPersistentData().m_128459_("y_poi_target") - entity.m_20186_();
					z1 = entity.getPersistentData().m_128459_("z_poi_target") - entity.m_20189_();
					// Particle trail from the guard to the target
					for (; i <= 1; i += 0.25 / entity.getPersistentData().m_128459_("distance_target")) {
						if (world instanceof ServerLevel _level) {
							// Each point is raised 1.5 above the guard's feet, and the command
							// emits a single fire_1 particle with no spread.
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3((entity.m_20185_() + x1 * i), (entity.m_20186_() + 1.5 + y1 * i), (entity.m_20189_() + z1 * i)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
									"particle waifu_of_god:fire_1 ~ ~ ~ 0 0 0 0 1 force @a");
						}
					}
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"));
					// The beam's hit area uses m_82400_(1.5), smaller than the 2.5 used for
					// pulling mobs.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The double negation reads as "a Mob whose type is not 1". Such entities
						// get a 10-tick effect at amplifier 0.
						if (!(!(entityiterator instanceof Mob) || entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 0, false, false));
						}
						// Same filter again, this time for the fire_dark burst, the percentage cut
						// and the damage.
						if (!(!(entityiterator instanceof Mob) || entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"particle waifu_of_god:fire_dark ~ ~ ~ 0.5 0.5 0.5 0.02 5 force @a");
							}
							// Entities tagged earth 1 skip the percentage cut and the antiregen
							// mark, but they still take the damage below.
							if (!(entityiterator.getPersistentData().m_128459_("earth") == 1)) {
								// Sets m_21153_ to the current m_21223_ minus 2.5% of m_21233_; at
								// m_21233_ 200 this removes 5. The -1 fallbacks are never reached,
								// because this runs inside the LivingEntity check.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025)));
								// antiregen is overwritten with 2500 on each hit rather than added
								// to.
								entityiterator.getPersistentData().m_128347_("antiregen", (2500));
							}
							// Damage uses the waifu_of_god:u_minh_than_damage type and grows with
							// sum_guard as 50 + sum_guard / 50, so sum_guard 1000 gives 70.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
									(float) (50 + entity.getPersistentData().m_128459_("sum_guard") / 50));
						}
					}
					// Two SMALLGOD particles mark the target point, one block up, on each beam
					// call.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.getPersistentData().m_128459_("x_poi_target"),
								entity.getPersistentData().m_128459_("y_poi_target") + 1, entity.getPersistentData().m_128459_("z_poi_target"), 2, 0.25, 0.5, 0.25, 0.02);
				}
			} else {
				{
					// The melee branch also pins the guard to its anchor on every call, so the
					// guard strikes the target point without moving to it.
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard"), entity.getPersistentData().m_128459_("z_guard"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard"), entity.getPersistentData().m_128459_("z_guard"),
								_ent.m_146908_(), _ent.m_146909_());
				}
				// vb counts melee calls since the last reset. The strike lands at 20, mobs are
				// held through 23, and a final burst comes at 25.
				entity.getPersistentData().m_128347_("vb", (entity.getPersistentData().m_128459_("vb") + 1));
				if (entity.getPersistentData().m_128459_("vb") <= 3) {
					if (entity instanceof GuardSumEntity) {
						((GuardSumEntity) entity).setAnimation("melee_attack");
					}
				}
				if (entity.getPersistentData().m_128459_("vb") >= 1) {
					x1 = entity.m_20185_() - entity.getPersistentData().m_128459_("x_poi_target");
					y1 = entity.m_20186_() + 1;
					z1 = entity.m_20189_() - entity.getPersistentData().m_128459_("z_poi_target");
					delta = Math.sqrt(x1 * x1 + z1 * z1);
					{
						Entity _ent = entity;
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
						// Pitch is forced to 0 so the guard stays level while swinging; only yaw
						// follows the target, using the same +90 formula as the ranged branch.
						_ent.m_146926_(0);
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
				// The window of vb 1 to 23 covers the wind-up, the strike at 20 and three
				// follow-up calls.
				if (entity.getPersistentData().m_128459_("vb") <= 23) {
					// The strike happens exactly once per melee attack, when vb reaches 20, and
					// the dark_spell_2 sound plays at the target point.
					if (entity.getPersistentData().m_128459_("vb") == 20) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null,
										BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target")),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.m_7785_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// A Mob whose type is not 1 gets the 10-tick effect, as in the ranged
							// hit.
							if (!(!(entityiterator instanceof Mob) || entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 0, false, false));
							}
							if (!(!(entityiterator instanceof Mob) || entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (!(entityiterator.getPersistentData().m_128459_("earth") == 1)) {
									// canh_gioi of 16 or more lowers the cut from 75% to 35% of
									// m_21233_. With m_21233_ at 100, that removes 35 instead of
									// 75.
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 16) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.35)));
									} else {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.75)));
									}
									entityiterator.getPersistentData().m_128347_("antiregen", (2500));
								}
								// Flat damage is 300 + sum_guard / 10, so sum_guard 1000 gives
								// 400, on top of the percentage cut. Earth-tagged mobs take only
								// this part.
								entityiterator
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
												(float) (300 + entity.getPersistentData().m_128459_("sum_guard") / 10));
								// Forty-five fire_dark particles appear at each struck mob, one
								// block up.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_DARK.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 45, 0.5, 0.5, 0.5, 0.02);
							}
						}
					}
					// Hold nearby mobs in place at the target position
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"));
					// This repeats every call through vb 23, so mobs in range are placed 0.25
					// above the target point again and their 25-tick effect is renewed each time.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target") + 0.25, entity.getPersistentData().m_128459_("z_poi_target"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target") + 0.25,
											entity.getPersistentData().m_128459_("z_poi_target"), _ent.m_146908_(), _ent.m_146909_());
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 25, 1, false, false));
						}
					}
					// Two fire_1 particles appear at the target point on each call of the window.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), entity.getPersistentData().m_128459_("x_poi_target"),
								entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"), 2, 0.2, 0.2, 0.2, 0.01);
				}
				// After the window comes a one-off burst of 30 PARTICLEGOD particles at vb 25.
				// Calls with vb above 25 only anchor and turn the guard.
				if (entity.getPersistentData().m_128459_("vb") == 25) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), entity.getPersistentData().m_128459_("x_poi_target"),
								entity.getPersistentData().m_128459_("y_poi_target") + 1, entity.getPersistentData().m_128459_("z_poi_target"), 30, 1, 1, 1, 0.015);
				}
			}
		}
		// ulti_guard 2 runs alongside whichever attack branch ran above. It counts nnn, plays
		// spec_ranger for its first three calls and emits one fire_1 particle at the guard on each
		// call.
		if (entity.getPersistentData().m_128459_("ulti_guard") == 2) {
			entity.getPersistentData().m_128347_("nnn", (entity.getPersistentData().m_128459_("nnn") + 1));
			if (entity.getPersistentData().m_128459_("nnn") <= 3) {
				if (entity instanceof GuardSumEntity) {
					((GuardSumEntity) entity).setAnimation("spec_ranger");
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0.25, 0.25, 0.25, 0.015);
		}
		// ulti_guard 3 raises the guard along increa_y above its anchor, then brings it back down
		// for an area hit.
		if (entity.getPersistentData().m_128459_("ulti_guard") == 3) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0.25, 0.25, 0.25, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 4, 1, 1, 1, 0.015);
			{
				Entity _ent = entity;
				// Uses increa_y from the previous call, since increa_y is only updated further
				// below.
				_ent.m_6021_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"), entity.getPersistentData().m_128459_("z_guard"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"),
							entity.getPersistentData().m_128459_("z_guard"), _ent.m_146908_(), _ent.m_146909_());
			}
			entity.getPersistentData().m_128347_("mm", (entity.getPersistentData().m_128459_("mm") + 1));
			if (entity.getPersistentData().m_128459_("mm") <= 3) {
				if (entity instanceof GuardSumEntity) {
					((GuardSumEntity) entity).setAnimation("spec_melee");
				}
			}
			// Rise during the first ticks, then slam down
			if (entity.getPersistentData().m_128459_("mm") <= 40) {
				// Forty calls of +0.2 lift the guard 8 blocks if increa_y started at 0.
				entity.getPersistentData().m_128347_("increa_y", (entity.getPersistentData().m_128459_("increa_y") + 0.2));
			}
			if (entity.getPersistentData().m_128459_("mm") >= 73 && entity.getPersistentData().m_128459_("mm") < 75) {
				// Negates increa_y + 4 on mm 73 and 74. With increa_y at 8, the first of these
				// gives -12.
				entity.getPersistentData().m_128347_("increa_y", (-1 * (entity.getPersistentData().m_128459_("increa_y") + 4)));
			}
			// The explode sound plays once, at mm 75, at the guard's current height offset.
			if (entity.getPersistentData().m_128459_("mm") == 75) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"),
										entity.getPersistentData().m_128459_("z_guard")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"),
								entity.getPersistentData().m_128459_("z_guard"), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
			}
			// From mm 75 on, increa_y is held at 0 and the guard is back at its anchor. The area
			// hit below then repeats on every call until ulti_guard returns to 0 and clears mm.
			if (entity.getPersistentData().m_128459_("mm") >= 75) {
				entity.getPersistentData().m_128347_("increa_y", (0));
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"), entity.getPersistentData().m_128459_("z_guard"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"),
								entity.getPersistentData().m_128459_("z_guard"), _ent.m_146908_(), _ent.m_146909_());
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123789_, entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"),
							entity.getPersistentData().m_128459_("z_guard"), 10, 1.5, 0.2, 1.5, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), entity.getPersistentData().m_128459_("x_guard"),
							entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"), entity.getPersistentData().m_128459_("z_guard"), 3, 0.5, 0.5, 0.5, 0.05);
				Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_guard"), entity.getPersistentData().m_128459_("y_guard") + entity.getPersistentData().m_128459_("increa_y"),
						entity.getPersistentData().m_128459_("z_guard"));
				// Searches the box made by m_82400_(6) around the anchor, larger than the area of
				// either attack.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips non-mobs and entities tagged type 1 or waifu 1.
					if (!(!(entityiterator instanceof Mob) || entityiterator.getPersistentData().m_128459_("type") == 1 || entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						if (!(entityiterator.getPersistentData().m_128459_("earth") == 1)) {
							// canh_gioi of 16 or more takes 7.5% of m_21233_ instead of 20%. With
							// m_21233_ at 100, that is 7.5 against 20.
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 16) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075)));
							} else {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2)));
							}
						}
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
								(float) (300 + entity.getPersistentData().m_128459_("sum_guard") / 10));
						// Unlike the other hits, antiregen is set here even for earth-tagged mobs,
						// because this line sits outside the earth check.
						entityiterator.getPersistentData().m_128347_("antiregen", (2500));
					}
				}
			}
		}
		// Every call ends by writing these fixed values to keys 1 to 7 and 89, whichever branch
		// ran.
		entity.getPersistentData().m_128347_("1", (2));
		entity.getPersistentData().m_128347_("2", (2));
		entity.getPersistentData().m_128347_("3", (0));
		entity.getPersistentData().m_128347_("4", (0));
		entity.getPersistentData().m_128347_("5", (2));
		entity.getPersistentData().m_128347_("6", (0));
		entity.getPersistentData().m_128347_("7", (0));
		entity.getPersistentData().m_128347_("89", (0));
	}
}
