/*
 * Advances one tick of a four-variant sword attack chosen by the entity's "huyen_am_melee_attack"
 * value (1 to 4), with "huyen_am_melee" in the same persistent data as the shared tick counter.
 * Each call first adds 1 to the counter, then acts on specific counter values: it plays a sound,
 * damages nearby Mobs using the attacker's "dmg", "dmg_hp" and "tick_antihp" values, and pins or
 * teleports the attacker and its target. Variant 2 hands ticks 10 to 19 to
 * RoundTargetSwordProcedure, and variant 3 ends with RungChan4Procedure. When a variant reaches
 * its last tick (65, 44, 74 or 58), it sets the attack value, "no_dmg" and the counter to 0, adds
 * 0.75 to "huyen_am_can_spec_attack" and sets the animation to "empty". The timing only works if
 * the caller runs this once per tick while the attack value stays set.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; every value that must last between ticks is kept in the attacker's
 * persistent data.
 */
public class AttackMelee2NormalProcedure {

	/**
	 * The x, y, z arguments are the centre for sounds, hit boxes and particles, while teleports
	 * use coordinates stored in the entity's data. The four variant checks are separate ifs, not
	 * else-ifs; a variant that finishes sets the attack value to 0, so a later check in the same
	 * call does not fire.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Of these locals, only x1, y1, z1 and theta1 are assigned, and only in variant 4's facing
		// step.
		double rad1 = 0;
		double x1 = 0;
		double z1 = 0;
		double r1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double i2 = 0;
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 1) {
			// The counter goes up before any check, so the first call after a reset sees 1; a
			// missing key reads as 0.
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			// The animation is set on each of ticks 1, 2 and 3.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("sword1");
			}
			// Variant 1 strikes only on these five ticks; ticks 31 to 36 below add a separate
			// continuous flurry.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 8 || entity.getPersistentData().m_128459_("huyen_am_melee") == 19
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 25 || entity.getPersistentData().m_128459_("huyen_am_melee") == 42
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 52) {
				if (world instanceof Level _level) {
					// On the server the sound goes to nearby players with no excluded player; on
					// the client it is only played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Inflating a zero-size box by 3 gives a 6-block cube around the centre.
					// Sorting by squared distance only sets the order in which targets are
					// handled.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							// Only Mobs are hit, and any Mob whose own data has "type" or "waifu"
							// equal to 1 is skipped. The search does not leave out the attacker,
							// so these flags are what decide whether it is a candidate.
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Sets health directly to current health minus max health times
								// "dmg_hp". For example, max 100, health 80 and dmg_hp 0.05 give
								// 75. This path does not go through damage handling, and setHealth
								// clamps the result to the range 0 to max.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)
													* entity.getPersistentData().m_128459_("dmg_hp")));
								// Makes two hurt calls. The first uses "dmg" and a source with no
								// attacker; the second deals a fixed 30 and is credited to the
								// attacker.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) entity.getPersistentData().m_128459_("dmg"));
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								// The particle count is (int)(4 × height), so a 1.8-tall mob gets
								// 7. The spread grows with the mob's width and height.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
											0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0.02);
								// Applies the mod's anti-regen effect for "tick_antihp" ticks at
								// amplifier 1, only on the server side.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), (int) entity.getPersistentData().m_128459_("tick_antihp"),
											1, false, false));
								// On tick 8 the attacker lunges: its velocity is set to 0.8 of the
								// horizontal offset and 0.15 of the vertical offset to the target.
								// A mob 2 blocks east gives 1.6 eastward. Each hit Mob overwrites
								// this, and the list is nearest-first, so the farthest Mob hit
								// sets the final velocity.
								if (entity.getPersistentData().m_128459_("huyen_am_melee") == 8) {
									entity.m_20256_(new Vec3(0.8 * (entityiterator.m_20185_() - entity.m_20185_()), 0.15 * (entityiterator.m_20186_() - entity.m_20186_()),
											0.8 * (entityiterator.m_20189_() - entity.m_20189_())));
								}
							}
						}
					}
				}
			}
			// On ticks 31 to 36 a hit lands on every tick, six in all.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 36 && entity.getPersistentData().m_128459_("huyen_am_melee") >= 31) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Each tick removes 2.5% of max health, so a 200-max mob loses 5
								// per tick and 30 across the six ticks.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.025));
								// These flurry hits use "dmg" minus 100 instead of the full value.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (entity.getPersistentData().m_128459_("dmg") - 100d));
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
											0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0.02);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), (int) entity.getPersistentData().m_128459_("tick_antihp"),
											1, false, false));
							}
						}
					}
				}
			}
			// Variant 1 ends on tick 65. The counter is reset last, after the other keys are
			// written.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 65) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				// Each finished variant adds 0.75 to this meter.
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 2) {
			// Variant 2 never damages anything directly in this method; it only moves the attacker
			// and hands ticks to RoundTargetSwordProcedure.
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("sword2");
				// On ticks 1 to 3 the attacker's current position is stored as the anchor used
				// from tick 20 onward.
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			}
			// On tick 9 the anchor moves to the target's feet if there is a target. With no target
			// it stays at the attacker's own start position, and rad_1 is set to 2.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 9) {
				// getTarget is read again on each line, but the null check here covers all of
				// them, because they run in the same tick.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					// rad_1 is 1.5 × the target's width, so a width of 0.6 gives 0.9. phi_1 is the
					// attacker's yaw in radians plus π, so a yaw of 90° gives about 4.712. Neither
					// key is read again in this method.
					entity.getPersistentData().m_128347_("rad_1", ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 1.5));
					entity.getPersistentData().m_128347_("x_fixed", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
					entity.getPersistentData().m_128347_("y_fixed", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_());
					entity.getPersistentData().m_128347_("z_fixed", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
					entity.getPersistentData().m_128347_("phi_1", (Math.toRadians(entity.m_146908_()) + Math.PI));
				} else {
					entity.getPersistentData().m_128347_("rad_1", 2);
				}
			}
			// Ticks 10 to 19 are handled entirely by RoundTargetSwordProcedure.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 19 && entity.getPersistentData().m_128459_("huyen_am_melee") >= 10) {
				RoundTargetSwordProcedure.execute(world, x, y, z, entity);
			}
			// From tick 20 until the end on tick 44, the attacker is teleported to the anchor
			// every tick. This holds it where the target stood on tick 9.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") > 19) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
							(entity.getPersistentData().m_128459_("z_fixed")));
					// For a server player, the teleport also goes through the network connection
					// so the client's position matches.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
								(entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 44) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 3) {
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			// On ticks 1 to 3 this sets up the leap. y2_fixed (4 above the start) and y3_fixed
			// (0.15 above the start) bound the rise curve, and time_tele restarts at 0.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("sword3");
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("y2_fixed", (entity.m_20186_() + 4));
				entity.getPersistentData().m_128347_("y3_fixed", (entity.m_20186_() + 0.15));
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("time_tele", 0);
				{
					// In a 7-block cube, looks only for the attacker's current target.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// x2_fixed and z2_fixed are the block coordinates of a ray cast 1.5
							// blocks forward from the attacker's eyes along its view. The result
							// is the first block outline hit, or the block at the ray's end if
							// none is hit. The target is held at this spot later.
							entity.getPersistentData()
									.m_128347_("x2_fixed",
											(entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1.5f)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123341_()));
							entity.getPersistentData()
									.m_128347_("z2_fixed",
											(entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1.5f)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123343_()));
							// makeStuckInBlock scales the next move by 0.25 horizontally and 0.05
							// vertically. The multiplier is cleared after each move, so it has to
							// be applied again every tick.
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						}
					}
				}
			}
			// From tick 3 onward, every tick slows the attacker, gives it an 11-tick effect at
			// amplifier 11 and teleports it to the anchor.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") > 2) {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 11, false, false));
				{
					Entity _ent = entity;
					// This teleport runs before y_fixed is updated further down, so each tick
					// moves the attacker to the height worked out on the tick before.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
							(entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
								(entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					// Keeps the target pinned at the stored spot in front of the attacker, at the
					// attacker's new height, so it rises and falls with the attacker.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_((entity.getPersistentData().m_128459_("x2_fixed")), (entity.m_20186_()), (entity.getPersistentData().m_128459_("z2_fixed")));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x2_fixed")), (entity.m_20186_()),
											(entity.getPersistentData().m_128459_("z2_fixed")), _ent.m_146908_(), _ent.m_146909_());
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 11, false, false));
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						}
					}
				}
				// On ticks 3 to 10, time_tele counts from 1 to 8. y_fixed = y3 + 0.5t + 0.5t² ×
				// 0.25 / (2 × (y2 − y3)). With y2 − y3 = 3.85 the factor is about 0.0325, so t = 8
				// gives about 4 + 1.04 = 5.04 above y3.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") < 11) {
					entity.getPersistentData().m_128347_("time_tele", (entity.getPersistentData().m_128459_("time_tele") + 1));
					entity.getPersistentData().m_128347_("y_fixed", (entity.getPersistentData().m_128459_("y3_fixed")
							+ 0.5 * entity.getPersistentData().m_128459_("time_tele") + 0.5 * Math.pow(entity.getPersistentData().m_128459_("time_tele"), 2)
									* (Math.pow(-0.5, 2) / (2 * (entity.getPersistentData().m_128459_("y2_fixed") - entity.getPersistentData().m_128459_("y3_fixed"))))));
					// Smoke trails under the attacker during the rise.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), x, y - 0.15, z, 4, 0.1, 0.1, 0.1, 0.01);
				}
				// Hits land on ticks 21, 27, 35, 44 and 50. Each resets time_tele, so after tick
				// 50 the descent counter starts again from 0.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 21 || entity.getPersistentData().m_128459_("huyen_am_melee") == 27
						|| entity.getPersistentData().m_128459_("huyen_am_melee") == 35 || entity.getPersistentData().m_128459_("huyen_am_melee") == 44
						|| entity.getPersistentData().m_128459_("huyen_am_melee") == 50) {
					entity.getPersistentData().m_128347_("time_tele", 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL,
									1, 1, false);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob) {
								if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)
														* entity.getPersistentData().m_128459_("dmg_hp")));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
											(float) entity.getPersistentData().m_128459_("dmg"));
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
											30);
									// Unlike the other hits, the vertical particle spread here
									// uses 0.35 of the height instead of 0.5.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
												entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
												0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.5, 0.02);
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()),
												(int) entity.getPersistentData().m_128459_("tick_antihp"), 1, false, false));
								}
							}
						}
					}
				}
				// Tick 68 is the slam. It removes 7.5% of max health and deals 200 credited to the
				// attacker, with no "dmg"-based hit and no anti-regen effect.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 68) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob) {
								if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.075));
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
											200);
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
									2, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, y, z, 50, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 20, 1, 0.25, 1, 0);
					// The numeric arguments go to RungChan4Procedure unchanged, along with the
					// slam centre.
					RungChan4Procedure.execute(world, 5, 7, 2, 3, 5, 1, 4, x, y, z);
				}
				// On ticks 60 to 67 time_tele runs from 1 to 8. y_fixed = y3 + 0.1t² × 2(y3 − y2)
				// / 42² ≈ y3 − 0.000437t². The first of these ticks drops the anchor from the peak
				// to just under y3, and t = 8 ends only about 0.028 lower.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") > 59 && entity.getPersistentData().m_128459_("huyen_am_melee") <= 67) {
					entity.getPersistentData().m_128347_("time_tele", (entity.getPersistentData().m_128459_("time_tele") + 1));
					entity.getPersistentData().m_128347_("y_fixed", (entity.getPersistentData().m_128459_("y3_fixed")
							+ 0.1 * Math.pow(entity.getPersistentData().m_128459_("time_tele"), 2) * ((2 * (entity.getPersistentData().m_128459_("y3_fixed")
									- entity.getPersistentData().m_128459_("y2_fixed"))) / Math.pow(42, 2))));
				}
			}
			// Variant 3 ends on tick 74. time_tele is also cleared so the next run starts fresh.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 74) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("time_tele", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 4) {
			// Every tick of variant 4, before the counter goes up, the attacker is slowed and
			// given a 5-tick effect at amplifier 11.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, false, false));
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("sword4");
			}
			// Hits land on ticks 7, 22, 35 and 48, with the sound at volume 2.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 7 || entity.getPersistentData().m_128459_("huyen_am_melee") == 22
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 35 || entity.getPersistentData().m_128459_("huyen_am_melee") == 48) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL,
								2, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box half-size is round(3.5 × size) / 2, where "size" is the target width
					// stored below. Width 0.6 gives round(2.1)/2 = 1.0, and width 1.4 gives 2.5.
					// Tick 7 comes before size is first written on tick 13, so it uses whatever
					// value is left, and 0 gives a point box.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((Math.round(3.5 * entity.getPersistentData().m_128459_("size"))) / 2d), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.025));
								// Deals "dmg" minus 50 with no attacker, then a 1-point hit
								// credited to the attacker.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (entity.getPersistentData().m_128459_("dmg") - 50d));
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
											0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0.02);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), (int) entity.getPersistentData().m_128459_("tick_antihp"),
											1, false, false));
							}
						}
					}
				}
			}
			// The three windows are ticks 13 to 15, 27 to 29 and 42 to 44, and the attacker is
			// made invisible during each.
			if ((entity.getPersistentData().m_128459_("huyen_am_melee") <= 15 && entity.getPersistentData().m_128459_("huyen_am_melee") > 12)
					|| (entity.getPersistentData().m_128459_("huyen_am_melee") <= 29 && entity.getPersistentData().m_128459_("huyen_am_melee") > 26)
					|| (entity.getPersistentData().m_128459_("huyen_am_melee") <= 44 && entity.getPersistentData().m_128459_("huyen_am_melee") > 41)) {
				entity.m_6842_(true);
				{
					Vec3 _center = new Vec3(x, y, z);
					// The 100-block cube is only used to find the attacker's target, which must be
					// inside it.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// Stores the target's Y and width, then freezes the target: it clears
							// its velocity, applies the stuck multiplier and gives it two 5-tick
							// effects at amplifier 11.
							entity.getPersistentData().m_128347_("y_fixed", entityiterator.m_20186_());
							entity.getPersistentData().m_128347_("size", entityiterator.m_20205_());
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							entityiterator.m_20256_(new Vec3(0, 0, 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 11, false, false));
							// On the last tick of each window, the attacker reappears at the
							// target's Y with a random x and z offset of up to ± the target's
							// width.
							if (entity.getPersistentData().m_128459_("huyen_am_melee") == 15 || entity.getPersistentData().m_128459_("huyen_am_melee") == 29
									|| entity.getPersistentData().m_128459_("huyen_am_melee") == 44) {
								{
									Entity _ent = entity;
									_ent.m_6021_(
											(entityiterator.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1 * entityiterator.m_20205_(), 1 * entityiterator.m_20205_())),
											(entity.getPersistentData().m_128459_("y_fixed")), (entityiterator.m_20189_()
													+ Mth.m_216263_(RandomSource.m_216327_(), -1 * entityiterator.m_20205_(), 1 * entityiterator.m_20205_())));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(
												(entityiterator.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1 * entityiterator.m_20205_(), 1 * entityiterator.m_20205_())),
												(entity.getPersistentData().m_128459_("y_fixed")), (entityiterator.m_20189_()
														+ Mth.m_216263_(RandomSource.m_216327_(), -1 * entityiterator.m_20205_(), 1 * entityiterator.m_20205_())),
												_ent.m_146908_(), _ent.m_146909_());
								}
								// x1 and z1 are the attacker-minus-target offset measured after
								// the teleport. The yaw below uses only these two; y1 and theta1,
								// the horizontal distance, are computed here as well.
								x1 = (entity.m_20185_() - entityiterator.m_20185_());
								y1 = ((entity.m_20186_() + 1.7) - (entityiterator.m_20186_() + 1.7));
								z1 = (entity.m_20189_() - entityiterator.m_20189_());
								theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
								{
									Entity _ent = entity;
									// The yaw is atan2(z1, x1) + 90° in degrees, which faces the
									// attacker toward the target. For example, an attacker 1 block
									// east gives 0 + 90 = 90°, which faces −X.
									_ent.m_146922_((float) Math.toDegrees(Math.atan2(z1, x1) + Math.toRadians(90)));
									_ent.m_146926_(0);
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									// Copying the new angles into the previous-tick rotation
									// fields stops a visible turn from being interpolated from the
									// old facing.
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
			// Variant 4 ends on tick 58.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 58) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
	}
}
