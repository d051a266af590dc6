/*
 * Runs one step of a companion mob's behaviour, driven by flags and counters in its persistent
 * data. The rest, fixed, sprint and fly flags are checked in that order and only the first true
 * one acts; with none set, the mode counters and sprinting are cleared. The followed player is
 * whichever player's UUID string equals the "sprint_player" entry. After the mode branch, the
 * tele_time, tele_time_decresse, fixed_time and tele1 counters each advance by a fixed amount per
 * call, so every delay below is counted in calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WaifuModeHuyenAmThanhNuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the fly branch writes these; they are per-call scratch values for the facing
		// calculation.
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Inflating a zero-size box by 32 gives a 64-block cube centred on the mob; each
			// player inside has control_huyen_am reset to 0 on every call.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof Player)) {
					entityiterator.getPersistentData().m_128347_("control_huyen_am", 0);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// For each player within the 2.5-block cube, the mob itself gets slowness for 11
			// ticks, so a player standing close keeps it slowed.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof Player)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 8, false, false));
				}
			}
		}
		// Rest mode slows the mob heavily and snaps its yaw to the stored yaw_rest with zero
		// pitch.
		if (entity.getPersistentData().m_128471_("rest") == true) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, false, false));
			if (entity instanceof HuyenAmThanhNuEntity) {
				((HuyenAmThanhNuEntity) entity).setAnimation("rest1");
			}
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_rest")));
				_ent.m_146926_(0);
				// Body and head yaw and the previous-tick rotations are set to the same value so
				// the turn does not interpolate over the next frame.
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else if (entity.getPersistentData().m_128471_("fixed") == true) {
			// remember the position once when entering fixed mode
			if (entity.getPersistentData().m_128459_("fixed_mode") != 1) {
				entity.getPersistentData().m_128347_("x1_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y1_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z1_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("fixed_mode", 1);
			}
			if (entity.getPersistentData().m_128459_("fixed_mode") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, false, false));
				// Being "stuck" in air scales movement by 0.25 horizontally and 0.05 vertically,
				// and the teleport below then pins the mob to the anchor each call.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x1_fixed")), (entity.getPersistentData().m_128459_("y1_fixed")),
							(entity.getPersistentData().m_128459_("z1_fixed")));
					// Server players also need the connection-level teleport so the client
					// position follows.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1_fixed")), (entity.getPersistentData().m_128459_("y1_fixed")),
								(entity.getPersistentData().m_128459_("z1_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("fixed1");
				}
			}
		} else if (entity.getPersistentData().m_128471_("sprint") == true) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Sprint mode paths toward the followed player at speed 1.0 when that player is
				// inside the 48-block cube.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(24.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1.0);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
							// Refreshing tele_time to 3 on each call keeps the countdown below
							// from ever reaching 1.5 while sprint mode finds its player.
							entity.getPersistentData().m_128347_("tele_time", 3);
							entity.m_6858_(true);
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128471_("fly") == true) {
			if (entity instanceof HuyenAmThanhNuEntity) {
				((HuyenAmThanhNuEntity) entity).setAnimation("fly");
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.9), entity.m_20189_());
				// The 128 radius (256-block cube) centred 0.9 above the feet lets fly mode find
				// the followed player from far away.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, false, false));
							// face the followed player
							x1 = entity.m_20185_() - entityiterator.m_20185_();
							// The 1.75 offsets cancel, so y1 is just the height difference between
							// the two feet.
							y1 = (entity.m_20186_() + 1.75) - (entityiterator.m_20186_() + 1.75);
							z1 = entity.m_20189_() - entityiterator.m_20189_();
							theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
							{
								Entity _ent = entity;
								// x1 and z1 point from the player to the mob, so adding 90 degrees
								// makes the mob face the player: mob at z=0, player at z=10 gives
								// atan2(-10, 0) = -90, and -90 + 90 = 0, which is yaw toward +Z.
								_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
								// theta1 is the horizontal distance; a mob above the player gets a
								// positive pitch, which points its head down toward the player.
								_ent.m_146926_((float) Math.toDegrees(Math.atan2(y1, theta1)));
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// Once the counter has been started, it gains 1 here and 1 more at the
							// shared counter step, so it rises by 2 per fly call. Starting from 4
							// it hits odd values here and first passes 200 at 201. It then resets
							// to 0 and the mob teleports onto the player.
							if (entity.getPersistentData().m_128459_("tele_time_decresse") > 2) {
								entity.getPersistentData().m_128347_("tele_time_decresse", (entity.getPersistentData().m_128459_("tele_time_decresse") + 1));
								if (entity.getPersistentData().m_128459_("tele_time_decresse") >= 200) {
									entity.getPersistentData().m_128347_("tele_time_decresse", 0);
									{
										Entity _ent = entity;
										_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
									}
								}
							}
							// Velocity is 10% of the offset per call, so a player 20 blocks away
							// along x gives 2 blocks per tick, easing in as the gap shrinks.
							entity.m_20256_(new Vec3((0.1 * (entityiterator.m_20185_() - entity.m_20185_())), (0.1 * (entityiterator.m_20186_() - entity.m_20186_())),
									(0.1 * (entityiterator.m_20189_() - entity.m_20189_()))));
						}
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, (y + 0.9), z);
				// This cube is centred on the x, y, z arguments rather than the mob's own
				// position.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
							// Any time the followed player is within this small cube, the catch-up
							// counter goes back to 3, so it only runs out while the player stays
							// away.
							entity.getPersistentData().m_128347_("tele_time_decresse", 3);
						}
					}
				}
			}
		} else {
			// Idle state clears every mode counter, including a teleport sequence in progress.
			entity.getPersistentData().m_128347_("fixed_mode", 0);
			entity.getPersistentData().m_128347_("tele_time_decresse", 0);
			entity.getPersistentData().m_128347_("tele_time", 0);
			entity.getPersistentData().m_128347_("tele1", 0);
			entity.m_6858_(false);
			// reset_mode stays 1 afterwards, so the "empty" animation is set only on the first
			// idle call after reset_mode was last not 1.
			if (entity.getPersistentData().m_128459_("reset_mode") != 1) {
				entity.getPersistentData().m_128347_("reset_mode", 1);
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
			}
		}
		if (entity.getPersistentData().m_128459_("tele_time") > 0) {
			// Starting at 3, this gives 2.5, 2.0, then 1.5 on the third call without a sprint-mode
			// refresh, which starts the tele1 sequence.
			entity.getPersistentData().m_128347_("tele_time", (entity.getPersistentData().m_128459_("tele_time") - 0.5));
			if ((entity.getPersistentData().m_128459_("tele_time")) <= 1.5) {
				if (entity.getPersistentData().m_128459_("tele1") == 0) {
					entity.getPersistentData().m_128347_("tele1", 1);
				}
			}
		}
		// Outside fly mode only this step advances the counter, one per call; reaching 600 starts
		// the tele1 sequence.
		if (entity.getPersistentData().m_128459_("tele_time_decresse") > 0) {
			entity.getPersistentData().m_128347_("tele_time_decresse", (entity.getPersistentData().m_128459_("tele_time_decresse") + 1));
			if ((entity.getPersistentData().m_128459_("tele_time_decresse")) >= 600) {
				if (entity.getPersistentData().m_128459_("tele1") == 0) {
					entity.getPersistentData().m_128347_("tele1", 1);
				}
			}
		}
		// fixed_time runs from 1: at 2 the position is recorded, from 3 to 40 the mob is held
		// there, and at 41 it returns to 0 before the hold check, ending the hold.
		if (entity.getPersistentData().m_128459_("fixed_time") >= 1) {
			entity.getPersistentData().m_128347_("fixed_time", (entity.getPersistentData().m_128459_("fixed_time") + 1));
			if (entity.getPersistentData().m_128459_("fixed_time") <= 2) {
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("fixed_time") >= 41) {
				entity.getPersistentData().m_128347_("fixed_time", 0);
			}
			if (entity.getPersistentData().m_128459_("fixed_time") > 2) {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 25, false, false));
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
							(entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
								(entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// teleport sequence: hold in place, then jump to the followed player at tick 19
		if (entity.getPersistentData().m_128459_("tele1") >= 1) {
			// Because tele1 is first set to 1 and incremented in the same call, the sequence
			// effectively starts at 2.
			entity.getPersistentData().m_128347_("tele1", (entity.getPersistentData().m_128459_("tele1") + 1));
			// At values 2 and 3 the animation starts and the hold position is recorded. Values 4
			// to 18 keep the mob pinned there, and 19 teleports it to the player. At 27 the
			// sequence ends.
			if (entity.getPersistentData().m_128459_("tele1") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("tele1");
				}
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("tele1") > 3 && entity.getPersistentData().m_128459_("tele1") < 19) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
							(entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
								(entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			if (entity.getPersistentData().m_128459_("tele1") >= 27) {
				entity.getPersistentData().m_128347_("tele1", 0);
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
							// The chat message is sent only when tele1 is exactly 3, once per
							// sequence, to the followed player.
							if (entity.getPersistentData().m_128459_("tele1") == 3) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + ":" + "\u00A7r Wait for me.")), false);
							}
							// If the followed player is not inside the 256-block cube at value 19,
							// no jump happens and the sequence simply runs out at 27.
							if (entity.getPersistentData().m_128459_("tele1") == 19) {
								{
									Entity _ent = entity;
									_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
				}
			}
		}
	}
}
