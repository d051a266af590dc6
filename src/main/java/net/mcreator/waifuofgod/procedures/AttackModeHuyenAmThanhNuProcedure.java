/*
 * Runs one step of the HuyenAmThanhNuEntity attack logic, with all of its state held as numbers in
 * the entity's persistent data. A non-zero fixed_time drives a freeze phase. The count rises on
 * each call; the first steps pick the weapon animation and record a position, and later steps pin
 * the entity to that position until the count reaches 49. Several cooldown counters then fall by
 * 0.5 per call. When the acceptance window has run out and no attack is in progress, the target is
 * dropped and health is set to its maximum. Otherwise, outside a freeze, control passes to the
 * shield, melee and ranged procedures.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AttackModeHuyenAmThanhNuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double y1 = 0;
		double theta1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		// This method never moves fixed_time off 0, so the freeze phase starts only once other
		// code sets it to 1 or more.
		if (entity.getPersistentData().m_128459_("fixed_time") >= 1) {
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, false, false));
			}
			// This is refilled to 4 on every freeze step and then falls to 3.5 further down in the
			// same call, so it falls from 3.5 to 0 over the 7 calls after the freeze ends.
			entity.getPersistentData().m_128347_("time_attack_fixed", 4);
			entity.getPersistentData().m_128347_("fixed_time", (entity.getPersistentData().m_128459_("fixed_time") + 1));
			// The count is tested after the increment. Starting from 1, the first call sees 2 and
			// the second sees 3, and both pick the animation and record the position. From 4 up to
			// 49 the entity is held.
			if (entity.getPersistentData().m_128459_("fixed_time") <= 3) {
				if (entity.getPersistentData().m_128459_("fixed_time") == 3) {
					// Only on the step where the count reaches 3, and only when there is a target,
					// each player in a box reaching 32 blocks around a point one block above the
					// boss's feet gets the taunt, prefixed with the boss's name.
					if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						for (Entity entityiterator : world.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(32), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList()) {
							if (entityiterator instanceof Player) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(
											Component.m_237113_(
													(entity.m_5446_().getString() + ":\u00a7r Hah! Try facing another type of my weapon!")),
											false);
							}
						}
					}
				}
				// A choice value other than 1 to 4 leaves the animation unchanged.
				if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 1) {
					if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
						_datEntSetS.setAnimation("choose_weapon1");
				} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 2) {
					if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
						_datEntSetS.setAnimation("choose_weapon2");
				} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 3) {
					if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
						_datEntSetS.setAnimation("choose_weapon3");
				} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 4) {
					if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
						_datEntSetS.setAnimation("choose_weapon4");
				}
				// The position is written on both early steps, so the hold below uses the position
				// recorded at count 3.
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				// huyen_am_no_dame stays 1 for the rest of the freeze and is cleared together with
				// fixed_time at 49.
				entity.getPersistentData().m_128347_("huyen_am_no_dame", 1);
			} else {
				// hold the entity at the position stored when the fixed phase began
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
							(entity.getPersistentData().m_128459_("z_fixed")));
					// For a player, the connection teleport sends the move to their client, since
					// setting the position alone acts only on the server side.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")),
								(entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			// This is checked after the hold, so the step that reaches 49 still pins the entity
			// before the phase ends.
			if (entity.getPersistentData().m_128459_("fixed_time") >= 49) {
				entity.getPersistentData().m_128347_("fixed_time", 0);
				entity.getPersistentData().m_128347_("huyen_am_no_dame", 0);
			}
		}
		// Counters drop by 0.5 per call while positive. A value that is not a multiple of 0.5 can
		// end below 0, e.g. 0.3 becomes -0.2, and then stays there.
		if (entity.getPersistentData().m_128459_("huyen_am_accept_attack") > 0) {
			entity.getPersistentData().m_128347_("huyen_am_accept_attack", (entity.getPersistentData().m_128459_("huyen_am_accept_attack") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("time_attack_fixed") > 0) {
			entity.getPersistentData().m_128347_("time_attack_fixed", (entity.getPersistentData().m_128459_("time_attack_fixed") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("time_attack_fixed_fly") > 0) {
			entity.getPersistentData().m_128347_("time_attack_fixed_fly", (entity.getPersistentData().m_128459_("time_attack_fixed_fly") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("huyen_am_accept_melee") > 0) {
			entity.getPersistentData().m_128347_("huyen_am_accept_melee", (entity.getPersistentData().m_128459_("huyen_am_accept_melee") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("huyen_am_accept_ranger") > 0) {
			entity.getPersistentData().m_128347_("huyen_am_accept_ranger", (entity.getPersistentData().m_128459_("huyen_am_accept_ranger") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("huyen_am_follow") > 0) {
			entity.getPersistentData().m_128347_("huyen_am_follow", (entity.getPersistentData().m_128459_("huyen_am_follow") - 0.5));
		}
		// The reset needs huyen_am_ticks_accept to be exactly 1 and the decremented accept window
		// to be below 1, with no melee, ranged or shield action running.
		if (entity.getPersistentData().m_128459_("huyen_am_accept_attack") < 1 && entity.getPersistentData().m_128459_("huyen_am_ticks_accept") == 1
				&& entity.getPersistentData().m_128459_("huyen_am_melee") == 0 && entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 0
				&& entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 0) {
			// Clearing huyen_am_ticks_accept makes this reset run once per window and also blocks
			// the attack dispatch below.
			entity.getPersistentData().m_128347_("huyen_am_ticks_accept", 0);
			entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", 0);
			entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", 0);
			entity.getPersistentData().m_128347_("accept_ranger", 0);
			entity.getPersistentData().m_128347_("lasst_attack", 0);
			entity.getPersistentData().m_128347_("can_ulti", 0);
			entity.getPersistentData().m_128347_("can_super_ulti", 0);
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			entity.getPersistentData().m_128347_("tick_block", 0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			entity.m_20260_(false);
			entity.m_6858_(false);
			// DATA_layers collapses to 0 when it is 0 or 1 and to 2 otherwise, e.g. 3 becomes 2.
			if (((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_layers) : 0) <= 1)) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 0);
			} else {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 2);
			}
			// This sends 30 particles, spread 0.5 on each axis, around a point 0.9 above the given
			// position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, (y + 0.9), z, 30, 0.5, 0.5, 0.5, 0.1);
		}
		if (entity.getPersistentData().m_128459_("fixed_time") == 0) {
			if (entity.getPersistentData().m_128459_("huyen_am_ticks_accept") == 1) {
				if (entity.getPersistentData().m_128459_("accept_ranger") == 0) {
					// The shield is raised only when block_shield is exactly 6 and neither a melee
					// nor a special attack is active.
					if (entity.getPersistentData().m_128459_("block_shield") == 6 && entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 0
							&& entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 0) {
						ShieldHuyenAmProcedure.execute(world, x, y, z, entity);
					}
					// Melee choice and ranged activation are skipped while the shield tick runs.
					if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 0) {
						AttackMeleeChooseHuyenAmProcedure.execute(world, x, y, z, entity);
						ActiveRangerAttackHuyenAmProcedure.execute(entity);
					}
				}
				// accept_ranger is read again instead of reusing the check above, so a value
				// changed by the calls above takes effect in this same call. A value of 1 runs the
				// normal ranged sub-attack and 2 runs the special one.
				if (entity.getPersistentData().m_128459_("accept_ranger") == 1) {
					SubAttackRangerProcedure.execute(world, x, y, z, entity);
				} else if (entity.getPersistentData().m_128459_("accept_ranger") == 2) {
					SubRangerSpecProcedure.execute(world, entity);
				}
			}
		}
		// While the melee window is above 1 and the entity is off the ground, each call zeroes the
		// vertical velocity, keeps the horizontal velocity and applies a hidden 10-tick effect.
		if (entity.getPersistentData().m_128459_("huyen_am_accept_melee") > 1 && !entity.m_20096_()) {
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, false, false));
			}
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
		}
	}
}
