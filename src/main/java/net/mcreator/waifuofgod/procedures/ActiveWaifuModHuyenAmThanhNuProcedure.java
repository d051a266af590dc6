/*
 * Runs one step of a HuyenAmThanhNuEntity's behaviour from numbered flags in its persistent data,
 * so it expects repeated calls and keeps all progress in those keys. A flag value of 10 runs a
 * mode: "1" plays fixed1, "2" plays stand1, "5" steers toward players and "9" flies at them. A
 * lower value plays "empty" and parks the flag. The counters "fixed_time" and "tele1" step once
 * per call; each first records the position in x_fixed/y_fixed/z_fixed and then moves the entity
 * back to it. "tele1" ends by jumping onto players. Every call also heals the entity if it is
 * hurt.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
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

public class ActiveWaifuModHuyenAmThanhNuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		// While flag "1" is 10, each call reapplies m_7601_ with the (0.25, 0.05, 0.25) vector and
		// an 11-tick effect. Particles show only when a player is in the 3-wide box around (x, y,
		// z).
		if (entity.getPersistentData().m_128459_("1") == 10) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 25, false, false));
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3, 3, 3), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.2, 0.15, 0.2, 0);
			}
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("fixed1");
		}
		// Key "211" is a one-shot latch: a value of 1 stores the position and moves to 2. From
		// then on the block below pins the entity there on every call until the key is changed
		// elsewhere.
		if (entity.getPersistentData().m_128459_("211") == 1) {
			entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
			entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			entity.getPersistentData().m_128347_("211", 2);
		}
		if (entity.getPersistentData().m_128459_("211") == 2) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")),
							_ent.m_146908_(), _ent.m_146909_());
			}
		}
		// A value of 2 ends mode "1": it clears the animation and parks the flag at 5, so this
		// branch runs once.
		if (entity.getPersistentData().m_128459_("1") == 2) {
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("empty");
			entity.getPersistentData().m_128347_("1", 5);
		}
		if (entity.getPersistentData().m_128459_("2") == 10) {
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3, 3, 3), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.2, 0.15, 0.2, 0);
			}
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("stand1");
		}
		if (entity.getPersistentData().m_128459_("2") == 2) {
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("empty");
			entity.getPersistentData().m_128347_("2", 5);
		}
		if (entity.getPersistentData().m_128459_("5") == 10) {
			// Every player in the 24-expanded box re-arms tele_time to 3 and hands its position to
			// m_21573_().m_26519_. The list is sorted nearest first, so the farthest player's
			// position is the last one passed.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(24.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
				if (entityiterator instanceof Player) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
					entity.getPersistentData().m_128347_("tele_time", 3);
				}
			}
			// tele_time drops by 0.5 per call, so while a player is present it only reaches 2.5.
			// After players leave it goes 2.0, then 1.5, and at 1.5 the teleport sequence starts
			// by setting tele1 to 1, unless one is already running.
			if (entity.getPersistentData().m_128459_("tele_time") > 0) {
				entity.getPersistentData().m_128347_("tele_time", (entity.getPersistentData().m_128459_("tele_time") - 0.5));
				if (entity.getPersistentData().m_128459_("tele_time") <= 1.5 && entity.getPersistentData().m_128459_("tele1") == 0) {
					entity.getPersistentData().m_128347_("tele1", 1);
				}
			}
		}
		// regenerates a tenth of max health while alive and hurt
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
			// Example: with 50 of 200 health the entity goes to 70. Non-living entities read -1
			// and never pass the check.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
		}
		// fixed_time pins the entity for a fixed number of calls once something else sets it to 1.
		// Here it rises to 2 and records the position. From 3 through 41 the entity is moved back
		// to that position, and reaching 41 resets the counter to 0 after that last snap.
		if (entity.getPersistentData().m_128459_("fixed_time") >= 1) {
			entity.getPersistentData().m_128347_("fixed_time", (entity.getPersistentData().m_128459_("fixed_time") + 1));
			if (entity.getPersistentData().m_128459_("fixed_time") <= 2) {
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			} else {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
			if (entity.getPersistentData().m_128459_("fixed_time") >= 41) {
				entity.getPersistentData().m_128347_("fixed_time", 0);
			}
		}
		// tele1 rises by one per call. At 2 and 3 it plays tele1 and records the position, 4 to 18
		// hold the entity there, 19 jumps, and 27 ends the sequence with the empty animation.
		// Values 20 to 26 only keep counting.
		if (entity.getPersistentData().m_128459_("tele1") >= 1) {
			entity.getPersistentData().m_128347_("tele1", (entity.getPersistentData().m_128459_("tele1") + 1));
			if (entity.getPersistentData().m_128459_("tele1") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity animatable)
					animatable.setAnimation("tele1");
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("tele1") > 3 && entity.getPersistentData().m_128459_("tele1") < 19) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
			if (entity.getPersistentData().m_128459_("tele1") == 19) {
				// Players come nearest first, so with several in range the entity is moved onto
				// each in turn and ends at the farthest one.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(128.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					if (entityiterator instanceof Player) {
						{
							Entity _ent = entity;
							_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("tele1") >= 27) {
				entity.getPersistentData().m_128347_("tele1", 0);
				if (entity instanceof HuyenAmThanhNuEntity animatable)
					animatable.setAnimation("empty");
			}
		}
		if (entity.getPersistentData().m_128459_("9") == 10) {
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("fly");
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(128.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
				if (entityiterator instanceof Player) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, false, false));
					// Velocity is a tenth of the offset to the player, so a player 20 blocks east
					// gives 2 eastward. With several players the farthest one's values are set
					// last.
					entity.m_20256_(new Vec3(0.1 * (entityiterator.m_20185_() - entity.m_20185_()), 0.1 * (entityiterator.m_20186_() - entity.m_20186_()), 0.1 * (entityiterator.m_20189_() - entity.m_20189_())));
					x1 = entity.m_20185_() - entityiterator.m_20185_();
					// The two 1.75 offsets cancel, leaving the plain height difference.
					y1 = entity.m_20186_() + 1.75 - (entityiterator.m_20186_() + 1.75);
					z1 = entity.m_20189_() - entityiterator.m_20189_();
					theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
					{
						Entity _ent = entity;
						// Yaw is the atan2 of the entity-minus-player offset plus 90 degrees.
						// Pitch is the height difference over the horizontal distance, so 10 above
						// and 10 away gives 45 degrees. The other rotation fields are copied from
						// these so they all match.
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
						_ent.m_146926_((float) (Math.toDegrees(Math.atan2(y1, theta1))));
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
		// A value of 5 ends fly mode and parks the flag at 2, unlike modes "1" and "2", which park
		// at 5.
		if (entity.getPersistentData().m_128459_("9") == 5) {
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("empty");
			entity.getPersistentData().m_128347_("9", 2);
		}
	}
}
