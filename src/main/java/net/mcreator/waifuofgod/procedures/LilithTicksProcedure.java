/*
 * Runs every tick for the boss entity and drives its whole combat cycle through numeric keys in
 * the entity's persistent data. Each tick it reapplies the flame particle, name, boss flag and
 * passive healing. It then branches on whether the mob has a target: with one it sets lilith_ticks
 * to 1 and decays short timers, and without one it wipes every combat key once and counts an idle
 * loop. While lilith_ticks is 1 it aims at and chases the target, steps the ultimate sequence
 * counted by ulti_lilith, picks melee, special or ultimate attacks and runs the shield phases. The
 * melee, special and ultimate procedures it calls receive only the world, position and entity, so
 * the state they share with this method lives in those data keys.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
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
import net.minecraft.world.entity.Display;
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

public class LilithTicksProcedure {
	/**
	 * The x, y, z arguments are used for particles, sounds and some search boxes, while aiming and
	 * several other searches re-read the entity's live position. A null entity returns before
	 * anything is touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values local to one call; counter and phi1 start at 0 each tick, which is where
		// the two angle loops begin.
		double spawn = 0;
		double z2 = 0;
		double x2 = 0;
		double counter = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double phi1 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double theta1 = 0;
		// Only a server level can broadcast particles, so on a client this and every other
		// particle call below does nothing.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, (y + 1), z, 1, 0.25, 0.45, 0.25, 0.01);
		{
			Entity _ent = entity;
			// The custom name is rewritten every tick, so a rename from elsewhere lasts at most
			// one tick.
			_ent.m_6593_(Component.m_237113_(("\u00A7e\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED")));
		}
		if (entity.getPersistentData().m_128459_("boss") != 1) {
			entity.getPersistentData().m_128347_("boss", 1);
		}
		// Passive healing applies only while the boss lacks the ANTI_REGEN effect and its
		// antiregen key is 0. It adds a hidden 15-tick effect at amplifier 2 and one health point
		// per tick.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((WaifuOfGodModMobEffects.ANTI_REGEN.get()))) && entity.getPersistentData().m_128459_("antiregen") == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 2, false, false));
			// A non-living entity reads as -1 and a dead one as 0, so neither is healed back to
			// life.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1));
			}
		}
		// Target branch. lilith_ticks = 1 is the flag that lets the combat block further down run.
		if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
			entity.getPersistentData().m_128347_("lilith_ticks", 1);
			// Tags the target so the no-target branch can later find and clear it by this key.
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getPersistentData().m_128459_("phi_kiem_target") == 0) {
				(entity instanceof Mob _mob ? _mob.m_5448_() : null).getPersistentData().m_128347_("phi_kiem_target", 1);
			}
			// The accept timers fall by 0.5 per tick only inside (0, 2]. Larger values such as 4,
			// 6, 7 or 10 are phase markers and are left alone. Example: 2 becomes 1.5, then 1,
			// then 0.5, then 0, where it stops.
			if (entity.getPersistentData().m_128459_("lilith_accept_melee") > 0
					&& entity.getPersistentData().m_128459_("lilith_accept_melee") <= 2) {
				entity.getPersistentData().m_128347_("lilith_accept_melee", (entity.getPersistentData().m_128459_("lilith_accept_melee") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("lilith_accept_ranger") > 0
					&& entity.getPersistentData().m_128459_("lilith_accept_ranger") <= 2) {
				entity.getPersistentData().m_128347_("lilith_accept_ranger", (entity.getPersistentData().m_128459_("lilith_accept_ranger") - 0.5));
			}
			// Outside ultimate attacks 1 to 5, the target being within a box of half-size 2 around
			// x, y, z sets lilith_follow to 3. The chase logic later uses this as a short pause.
			if (!((entity.getPersistentData().m_128459_("lilith_ulti_attack") >= 1) && (entity.getPersistentData().m_128459_("lilith_ulti_attack") <= 5))) {
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only identity with the current target matters here, so the distance sorting
					// has no effect on the result.
					if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator)) {
						{
							double _setval = 3;
							entity.getPersistentData().m_128347_("lilith_follow", _setval);
						}
					}
				}
			}
		} else { // no target
			// Runs only on the first untargeted tick after combat (lilith_ticks still 1) and only
			// when no melee or special attack is running and the ultimate attack is 0 or the
			// finished value 7. Setting lilith_ticks to 0 at the end makes the reset one-shot. If
			// an attack is still running, lilith_ticks stays 1 and the combat block keeps going
			// without a target, which is why that block re-checks the target before using it.
			if ((entity.getPersistentData().m_128459_("lilith_ticks") == 1) && ((entity.getPersistentData().m_128459_("lilith_melee_attack") == 0)
					&& ((entity.getPersistentData().m_128459_("lilith_spec_attack") == 0) && ((entity.getPersistentData().m_128459_("lilith_ulti_attack") == 0)
							|| (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 7))))) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_shield_block", _setval);
				}
				{
					// block_shield 1 is the resting value; the shield block below starts only when
					// something sets it to 6.
					double _setval = 1;
					entity.getPersistentData().m_128347_("block_shield", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_ranger", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("ulti_lilith", _setval);
				}
				{
					// Accept values of 1 sit below the melee window (1, 2], so neither melee nor
					// ranged selection starts right away.
					double _setval = 1;
					entity.getPersistentData().m_128347_("lilith_accept_melee", _setval);
				}
				{
					double _setval = 1;
					entity.getPersistentData().m_128347_("lilith_accept_ranger", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_can_spec", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_can_ulti", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_ulti_attack", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_spec_attack", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_melee_attack", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_shield", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("lilith_ticks", _setval);
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Clears the target tag from every living entity in a cube 999 blocks wide
					// around x, y, z. This releases any entity tagged in the target branch.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("phi_kiem_target") >= 1) {
							{
								double _setval = 0;
								entityiterator.getPersistentData().m_128347_("phi_kiem_target", _setval);
							}
						}
					}
				}
				{
					// Removes the boss's leftover item-display projectiles, recognised by either
					// tag key. Removal is done only on the server side.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator instanceof Display.ItemDisplay) && ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet") > 0)
								|| (entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") > 0)))) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			// Idle loop: lilith_idle counts up by one per untargeted tick. It is not reset when a
			// target appears, so it resumes where it stopped.
			if ((entity.getPersistentData().m_128459_("lilith_ticks") == 0)) {
				{
					double _setval = (entity.getPersistentData().m_128459_("lilith_idle") + 1);
					entity.getPersistentData().m_128347_("lilith_idle", _setval);
				}
				if (entity.getPersistentData().m_128459_("lilith_idle") == 360) {
					// Mth.nextInt includes both bounds, so this is 1 or 2 and the idle2 animation
					// plays at tick 360 half the time.
					spawn = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (spawn == 1 && entity instanceof LilithEntity) {
						((LilithEntity) entity).setAnimation("idle2");
					}
				}
				// Wrapping to 0 at 400 makes the idle cycle 400 ticks long, with the animation
				// chance once per cycle.
				if (entity.getPersistentData().m_128459_("lilith_idle") == 400) {
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("lilith_idle", _setval);
					}
				}
			}
		}
		// Combat block. It also runs on the same tick the target branch set the flag, and on
		// untargeted ticks when the reset was skipped because an attack was still active.
		if ((entity.getPersistentData().m_128459_("lilith_ticks") == 1)) {
			// Every active effect on the boss is cleared each tick unless a special attack is
			// running.
			if ((entity.getPersistentData().m_128459_("lilith_spec_attack") == 0) && entity instanceof LivingEntity _entity) {
				_entity.m_21219_();
			}
			if (!((entity.getPersistentData().m_128459_("lilith_ulti_attack") >= 1) && (entity.getPersistentData().m_128459_("lilith_ulti_attack") <= 5))
					&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
				// Vector from a point at 85% of the target's height to the boss's position plus
				// 1.8. Yaw is atan2(z1, x1) + 90. Example: a target 10 blocks toward +x gives x1 =
				// -10, z1 = 0, so atan2 = 180 and yaw = 270, which faces +x. Pitch is positive,
				// looking down, when the boss is higher.
				x1 = entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_();
				y1 = (entity.m_20186_() + 1.8) - ((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20206_() * 0.85);
				z1 = entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_();
				theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
					_ent.m_146926_((float) Math.toDegrees(Math.atan2(y1, theta1)));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					// Copying the new angles into the previous-tick fields makes the turn snap
					// instead of being interpolated from the old heading.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// lilith_follow counts down from 3 by 0.5 per tick and stops at 0.
				if (entity.getPersistentData().m_128459_("lilith_follow") > 0
						&& entity.getPersistentData().m_128459_("lilith_follow") <= 3) {
					{
						double _setval = (entity.getPersistentData().m_128459_("lilith_follow") - 0.5);
						entity.getPersistentData().m_128347_("lilith_follow", _setval);
					}
				}
				// The boss only chases once lilith_follow is 1.5 or less. Example: the target
				// leaves the 2-block box, so the value is no longer reset to 3. It then goes 2.5
				// (same tick it was set), 2, 1.5, and the chase resumes on the second tick after
				// leaving.
				if (entity.getPersistentData().m_128459_("lilith_follow") <= 1.5) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x, (y + 1), z, 1, 0.25, 0.45, 0.25, 0.01);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_(), 1);
				}
			}
			// The ultimate and all attack selection are paused while a shield block count is
			// running.
			if (((entity.getPersistentData().m_128459_("lilith_shield_block") == 0))) {
				// lilith_can_ulti of 3 or more starts an ultimate, and ulti_lilith then counts its
				// ticks from 1 upward until the attack reaches 6.
				if (entity.getPersistentData().m_128459_("lilith_can_ulti") >= 3) {
					{
						double _setval = (entity.getPersistentData().m_128459_("ulti_lilith") + 1);
						entity.getPersistentData().m_128347_("ulti_lilith", _setval);
					}
					// During ticks 1 to 29, lilith_ranger is held at 200, above the 170 limit of
					// the ranged counter. A variant is also chosen: a ranged timer below 1.5
					// selects the teleport variant (4), and a melee timer of 1.5 or more selects
					// the lock variant (10). Both values are above 2, so the decay leaves them in
					// place until tick 61.
					if (entity.getPersistentData().m_128459_("ulti_lilith") < 30) {
						{
							double _setval = 200;
							entity.getPersistentData().m_128347_("lilith_ranger", _setval);
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("lilith_time_ulti", _setval);
						}
						if (entity.getPersistentData().m_128459_("lilith_accept_ranger") < 1.5) {
							{
								double _setval = 4;
								entity.getPersistentData().m_128347_("lilith_accept_ranger", _setval);
							}
						}
						if (entity.getPersistentData().m_128459_("lilith_accept_melee") >= 1.5) {
							{
								double _setval = 10;
								entity.getPersistentData().m_128347_("lilith_accept_melee", _setval);
							}
						}
					}
					// Teleport variant: the tele1 animation is requested on ticks 1 and 2. On tick
					// 31 the boss jumps onto the target.
					if (entity.getPersistentData().m_128459_("lilith_accept_ranger") == 4) {
						if (entity.getPersistentData().m_128459_("ulti_lilith") <= 2) {
							if (entity instanceof LilithEntity) {
								((LilithEntity) entity).setAnimation("tele1");
							}
						}
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							if (entity.getPersistentData().m_128459_("ulti_lilith") == 31) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4, 0.1, 0.1, 0.1, 0);
								{
									Entity _ent = entity;
									_ent.m_6021_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_());
									if (_ent instanceof ServerPlayer _player)
										_player.f_8906_.m_9774_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
								{
									Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator)) {
											// Damage of 50, attributed to the boss, then health is
											// cut by a further 10% of max health. Example: max 40
											// leaves health 4 lower after the hit; setHealth
											// clamps the result to 0 or above.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 50);
											if (entityiterator instanceof LivingEntity _entity) {
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.1)));
											}
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, false, false));
										}
									}
								}
								// The sound is queued 2 ticks later and the lambda re-reads the
								// target then, so if the target is gone by that time no sound
								// plays.
								WaifuOfGodMod.queueServerWork(2, () -> {
									if (world instanceof Level _level && (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
													(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1,
													false);
										}
									}
								});
							}
						}
					}
					// Lock variant: lock1 is requested on ticks 1 and 2, and the main work happens
					// on tick 28.
					if (entity.getPersistentData().m_128459_("lilith_accept_melee") == 10) {
						if (entity.getPersistentData().m_128459_("ulti_lilith") <= 2) {
							if (entity instanceof LilithEntity) {
								((LilithEntity) entity).setAnimation("lock1");
							}
						}
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							if (entity.getPersistentData().m_128459_("ulti_lilith") == 28) {
								// ring of spawns around the locked position, spaced by the target's width
								for (; counter < 2 * Math.PI; counter = counter + Math.PI / ((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20205_() * 4)) {
									x2 = (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20205_() * 2 * Math.cos(counter);
									z2 = (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20205_() * 2 * Math.sin(counter);
									spawn = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
									if (world instanceof ServerLevel _level) {
										// Spawns at the block containing the locked point plus the
										// ring offset, using the lock coordinates recorded on tick
										// 11.
										Entity _ent = ((EntityType<?>) WaifuOfGodModEntities.THACH_LAM_THO.get()).m_262496_(
												_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_lock_lilith")) + x2, (entity.getPersistentData().m_128459_("y_lock_lilith")),
														(entity.getPersistentData().m_128459_("z_lock_lilith")) + z2),
												MobSpawnType.MOB_SUMMONED);
										if (_ent != null) {
											_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
								{
									// Every UltiBaseLilith1Entity within half-size 3.5 times the
									// target width of the lock point is aimed at the lock point,
									// at 75% of the target's height. The yaw uses the same +90
									// rule as the boss; the pitch is shifted by -90.
									Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_lock_lilith"), entity.getPersistentData().m_128459_("y_lock_lilith"),
											entity.getPersistentData().m_128459_("z_lock_lilith"));
									List<Entity> _entfound = world
											.m_6443_(Entity.class,
													new AABB(_center, _center).m_82400_(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20205_() * 7) / 2.0), e -> true)
											.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof UltiBaseLilith1Entity) {
											direct_x1 = entity.getPersistentData().m_128459_("x_lock_lilith") - entityiterator.m_20185_();
											direct_y1 = (entity.getPersistentData().m_128459_("y_lock_lilith")) + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20206_() * 0.75
													- entityiterator.m_20186_();
											direct_z1 = entity.getPersistentData().m_128459_("z_lock_lilith") - entityiterator.m_20189_();
											phi1 = Math.sqrt(Math.pow(direct_x1, 2) + Math.pow(direct_z1, 2));
											{
												Entity _ent = entityiterator;
												_ent.m_146922_((float) (Math.toDegrees(Math.atan2(direct_z1, direct_x1)) + 90));
												_ent.m_146926_((float) (Math.toDegrees(Math.atan2(direct_y1, phi1)) - 90));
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
									}
								}
							}
						}
					}
					// Tick 11 records the target's position as the lock point. Both the ring on
					// tick 28 and the pinning on ticks 12 to 60 read it.
					if (entity.getPersistentData().m_128459_("ulti_lilith") == 11) {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							{
								double _setval = (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_();
								entity.getPersistentData().m_128347_("x_lock_lilith", _setval);
							}
							{
								double _setval = (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_();
								entity.getPersistentData().m_128347_("y_lock_lilith", _setval);
							}
							{
								double _setval = (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_();
								entity.getPersistentData().m_128347_("z_lock_lilith", _setval);
							}
						}
					}
					// For ticks below 44 the boss gets a hidden 23-tick amplifier-5 effect,
					// renewed each tick.
					if (entity.getPersistentData().m_128459_("ulti_lilith") < 44) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 23, 5, false, false));
					}
					// From tick 12 to 60 the target is teleported back to the lock point every
					// tick. The player branch also moves a player through its network connection.
					// The glow particles appear only in the teleport variant.
					if ((entity.getPersistentData().m_128459_("ulti_lilith") > 11) && (entity.getPersistentData().m_128459_("ulti_lilith") <= 60)) {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							{
								Entity _ent = (entity instanceof Mob _mob ? _mob.m_5448_() : null);
								_ent.m_6021_(((entity.getPersistentData().m_128459_("x_lock_lilith"))), ((entity.getPersistentData().m_128459_("y_lock_lilith"))),
										((entity.getPersistentData().m_128459_("z_lock_lilith"))));
								if (_ent instanceof ServerPlayer _player)
									_player.f_8906_.m_9774_(((entity.getPersistentData().m_128459_("x_lock_lilith"))), ((entity.getPersistentData().m_128459_("y_lock_lilith"))),
											((entity.getPersistentData().m_128459_("z_lock_lilith"))), _ent.m_146908_(), _ent.m_146909_());
							}
							if ((entity.getPersistentData().m_128459_("lilith_accept_ranger") == 4) && (world instanceof ServerLevel _level))
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().m_128459_("x_lock_lilith")),
										((entity.getPersistentData().m_128459_("y_lock_lilith")) + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20206_() * 0.5),
										((entity.getPersistentData().m_128459_("z_lock_lilith"))), 3, 0.25 + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20205_() * 0.5,
										0.25 + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20206_() * 0.5, 0.25 + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20205_() * 0.5, 0.02);
						}
					}
					// Tick 61 returns both accept timers to 1, ending the variant markers.
					if (entity.getPersistentData().m_128459_("ulti_lilith") == 61) {
						{
							double _setval = 1;
							entity.getPersistentData().m_128347_("lilith_accept_ranger", _setval);
						}
						{
							double _setval = 1;
							entity.getPersistentData().m_128347_("lilith_accept_melee", _setval);
						}
					}
					// Tick 45 clears the target's rock_lock key and picks the ultimate attack. At
					// 40% health or less it is always 2; otherwise it is 1 to 5 inclusive.
					// Example: max 500 and health 180 (not above 200) gives 2.
					if (entity.getPersistentData().m_128459_("ulti_lilith") == 45) {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							(entity instanceof Mob _mob ? _mob.m_5448_() : null).getPersistentData().m_128347_("rock_lock", 0);
						}
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.4) {
							{
								double _setval = 2;
								entity.getPersistentData().m_128347_("lilith_ulti_attack", _setval);
							}
						} else {
							{
								double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
								entity.getPersistentData().m_128347_("lilith_ulti_attack", _setval);
							}
						}
					}
					// Attack values 1 to 5 are handed to Ulti1LilithProcedure every tick for as
					// long as they last.
					if ((entity.getPersistentData().m_128459_("lilith_ulti_attack") > 0) && (entity.getPersistentData().m_128459_("lilith_ulti_attack") < 6)) {
						Ulti1LilithProcedure.execute(world, x, y, z, entity);
					}
					// Value 6 marks the end of an ultimate. It becomes 7, which both idle checks
					// accept as "no ultimate", and the counters reset. The next ultimate needs
					// lilith_can_ulti to reach 3 again.
					if (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 6) {
						{
							double _setval = 7;
							entity.getPersistentData().m_128347_("lilith_ulti_attack", _setval);
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("ulti_lilith", _setval);
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("lilith_ranger", _setval);
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("lilith_can_ulti", _setval);
						}
					}
				}
				// Melee is chosen only with the melee timer at 1.5 or 2, no special or ultimate
				// pending, and no melee already running. The choice is one of five attacks, 1 to 5
				// inclusive.
				if ((entity.getPersistentData().m_128459_("lilith_accept_melee") > 1) && (entity.getPersistentData().m_128459_("lilith_accept_melee") <= 2)) {
					if (!((entity.getPersistentData().m_128459_("lilith_can_spec") >= 12) || (entity.getPersistentData().m_128459_("lilith_can_ulti") >= 3))) {
						if ((entity.getPersistentData().m_128459_("lilith_melee_attack") == 0)) {
							{
								double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
								entity.getPersistentData().m_128347_("lilith_melee_attack", _setval);
							}
						}
					}
				}
				// Melee attacks 1 to 5 run each tick. The value 7 set for special attacks falls
				// outside this range, so special attacks never also trigger melee.
				if ((entity.getPersistentData().m_128459_("lilith_melee_attack") > 0) && (entity.getPersistentData().m_128459_("lilith_melee_attack") <= 5)) {
					MeleeLilithProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getPersistentData().m_128459_("lilith_spec_attack") > 0)) {
					SpecLilithProcedure.execute(world, x, y, z, entity);
				}
				// Proximity check: the target being within 4 blocks of the boss's body centre
				// refreshes the timers to 2. The next tick's decay gives 1.5, which opens the
				// melee window above.
				if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator)) {
								if ((entity.getPersistentData().m_128459_("lilith_accept_melee") <= 2)) {
									{
										double _setval = 2;
										entity.getPersistentData().m_128347_("lilith_accept_melee", _setval);
									}
								}
								if ((entity.getPersistentData().m_128459_("lilith_accept_ranger") <= 2)) {
									{
										double _setval = 2;
										entity.getPersistentData().m_128347_("lilith_accept_ranger", _setval);
									}
								}
								// A lilith_can_spec value of 12 to 14 turns the close-range hit
								// into special attack 3 or 4. Melee is blocked with 7, and
								// can_spec is pushed to 20 so the trigger does not fire again.
								if ((entity.getPersistentData().m_128459_("lilith_can_spec") >= 12) && (entity.getPersistentData().m_128459_("lilith_can_spec") <= 14)) {
									{
										double _setval = 7;
										entity.getPersistentData().m_128347_("lilith_melee_attack", _setval);
									}
									{
										double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 4);
										entity.getPersistentData().m_128347_("lilith_spec_attack", _setval);
									}
									{
										double _setval = 7;
										entity.getPersistentData().m_128347_("lilith_accept_melee", _setval);
									}
									{
										double _setval = 20;
										entity.getPersistentData().m_128347_("lilith_can_spec", _setval);
									}
								}
							}
						}
					}
					// The ranged path runs only once the ranged timer has decayed below 1, which
					// takes at least three ticks after the target was last within 4 blocks.
					if ((entity.getPersistentData().m_128459_("lilith_accept_ranger") < 1)) {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// While the target is within 100 blocks and lilith_ranger is below
								// 170, the counter climbs by one per tick and holds melee at 1.
								// This keeps melee closed during the ranged build-up.
								if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator) && (entity.getPersistentData().m_128459_("lilith_ranger") < 170)) {
									{
										double _setval = 1;
										entity.getPersistentData().m_128347_("lilith_accept_melee", _setval);
									}
									{
										double _setval = (entity.getPersistentData().m_128459_("lilith_ranger") + 1);
										entity.getPersistentData().m_128347_("lilith_ranger", _setval);
									}
									// At 165 ticks, about 8 seconds, the counter jumps to 200 so
									// it stops, melee is marked 6, and special attack 1 or 2 is
									// chosen.
									if (entity.getPersistentData().m_128459_("lilith_ranger") == 165) {
										{
											double _setval = 200;
											entity.getPersistentData().m_128347_("lilith_ranger", _setval);
										}
										{
											double _setval = 6;
											entity.getPersistentData().m_128347_("lilith_accept_melee", _setval);
										}
										{
											double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
											entity.getPersistentData().m_128347_("lilith_spec_attack", _setval);
										}
									}
								}
							}
						}
					}
				}
			}
			// The shield block runs only while block_shield is 6 and no attack is active.
			// lilith_shield_block counts its ticks.
			if ((entity.getPersistentData().m_128459_("block_shield") == 6) && ((entity.getPersistentData().m_128459_("lilith_melee_attack") == 0)
					&& ((entity.getPersistentData().m_128459_("lilith_spec_attack") == 0) && ((entity.getPersistentData().m_128459_("lilith_ulti_attack") == 0)
							|| (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 7))))) {
				{
					double _setval = (entity.getPersistentData().m_128459_("lilith_shield_block") + 1);
					entity.getPersistentData().m_128347_("lilith_shield_block", _setval);
				}
				// The shield2 animation and block sound are started on ticks 1 and 2 only.
				if (entity.getPersistentData().m_128459_("lilith_shield_block") <= 2) {
					if (entity instanceof LilithEntity) {
						((LilithEntity) entity).setAnimation("shield2");
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_shield_block")), SoundSource.MASTER, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_shield_block")),
									SoundSource.MASTER, 2, 1, false);
						}
					}
				}
				// For ticks 1 to 26 the boss is slowed by an effect. The stuck-in-block call with
				// air scales its movement by 0.25 horizontally and 0.05 vertically. Particles also
				// mark the block.
				if (entity.getPersistentData().m_128459_("lilith_shield_block") < 27) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 13, 5, false, false));
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3((0.25), (0.05), (0.25)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), (entity.m_20186_() + 0.25), entity.m_20189_(), 5, 1.25, 0.25, 1.25,
								0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.5, 0.5, 0.5, 0);
				}
				// On tick 27 the count resets and block_shield jumps to 10. This ends the block
				// and starts the ring phase on the same tick.
				if (entity.getPersistentData().m_128459_("lilith_shield_block") >= 27) {
					{
						double _setval = 10;
						entity.getPersistentData().m_128347_("block_shield", _setval);
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("lilith_shield_block", _setval);
					}
				}
			}
			// From 9 upward block_shield counts one per tick and draws a radius-4 ring each tick.
			// Starting at 10, it becomes 11 on the same tick and reaches 100 after 90 ticks, when
			// it returns to the resting value 1.
			if ((entity.getPersistentData().m_128459_("block_shield") >= 9)) {
				{
					double _setval = (entity.getPersistentData().m_128459_("block_shield") + 1);
					entity.getPersistentData().m_128347_("block_shield", _setval);
				}
				// circle of particles with radius 4 around the entity
				for (; phi1 <= 2 * Math.PI; phi1 = phi1 + Math.PI / 36) {
					x2 = 4 * Math.cos(phi1);
					z2 = 4 * Math.sin(phi1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), (entity.m_20185_() + x2), (entity.m_20186_() + 0.25), (entity.m_20189_() + z2), 2, 0.15,
								0.15, 0.15, 0);
				}
				if (entity.getPersistentData().m_128459_("block_shield") >= 100) {
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("block_shield", _setval);
					}
				}
			}
		}
	}
}
