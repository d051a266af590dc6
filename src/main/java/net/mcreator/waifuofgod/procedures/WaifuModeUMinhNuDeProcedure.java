/*
 * Runs one tick of behaviour for an entity tied to an owner player, whose UUID string is read from
 * GuardSumEntity's synced data. It pulls the entity back to the owner when no player is close,
 * then sets a path toward the owner, then may hold it where a player first came near. After that
 * it applies the rest, fixed or sprint mode from persistent-data flags, checked in that order, so
 * rest beats fixed and fixed beats sprint. The sprint_tick countdown at the end shares its state
 * with the sprint branch.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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

public class WaifuModeUMinhNuDeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// no player nearby: jump back to the owning player
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 160, 160, 160), e -> true).isEmpty()) {
			{
				// The player check uses a box 160 wide, which reaches 80 blocks each way, while
				// this search reaches 128 each way. So the owner is found here only when 80 to 128
				// blocks off on some axis.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Entities other than GuardSumEntity compare against an empty string, which no
					// player's UUID string equals, so they never match.
					if (entityiterator instanceof Player && (((entity instanceof GuardSumEntity _datEntI ? _datEntI.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "")).equals(entityiterator.m_20149_()))) {
						{
							Entity _ent = entity;
							_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 25, 0.25, 0.25, 0.25, 0.0025);
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// This runs every tick, even after a jump. It keeps a speed-1 path toward an owner
			// within 150 blocks on each axis, and entities that are not a Mob skip the pathing.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player && ((entity instanceof GuardSumEntity _datEntI ? _datEntI.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "")).equals(entityiterator.m_20149_())) {
					if (entity instanceof Mob _mob)
						_mob.m_21573_().m_26519_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 1);
				}
			}
		}
		// The box is 5 wide, so a player within 2.5 blocks on every axis counts as near, and it
		// need not be the owner.
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 5, 5, 5), e -> true).isEmpty()) {
			// Trace from "89" at 0: it becomes 1, which is at most 5, so the spot is stored in
			// "23"/"24"/"25" and "89" jumps to 30. Since 30 is at least 20, the entity is
			// teleported to that spot. On later ticks only the teleport runs, which pins it there.
			if (entity.getPersistentData().m_128459_("5") == 2) {
				if (entity.getPersistentData().m_128459_("89") < 10) {
					entity.getPersistentData().m_128347_("89", (entity.getPersistentData().m_128459_("89") + 1));
				}
				if (entity.getPersistentData().m_128459_("89") <= 5) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 15, 0.25, 0.25, 0.25, 0.015);
					entity.getPersistentData().m_128347_("23", entity.m_20185_());
					entity.getPersistentData().m_128347_("24", entity.m_20186_());
					entity.getPersistentData().m_128347_("25", entity.m_20189_());
					entity.getPersistentData().m_128347_("89", 30);
				}
				if (entity.getPersistentData().m_128459_("89") >= 20) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("23")), (entity.getPersistentData().m_128459_("24")), (entity.getPersistentData().m_128459_("25")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("23")), (entity.getPersistentData().m_128459_("24")), (entity.getPersistentData().m_128459_("25")), _ent.m_146908_(),
									_ent.m_146909_());
					}
				}
			}
		} else {
			// Leaving the near zone resets the counter, so the next approach records a fresh spot.
			entity.getPersistentData().m_128347_("89", 0);
		}
		if (entity.getPersistentData().m_128471_("rest")) {
			// Rest scales motion by 0.25 horizontally and 0.05 vertically, and makes the entity
			// crouch.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			entity.m_20260_(true);
			{
				Entity _ent = entity;
				// The previous-tick and body/head rotations are set to the same yaw and zero
				// pitch, so the pose holds with no interpolation.
				_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_rest")));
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
		} else if (entity.getPersistentData().m_128471_("fixed")) {
			// The anchor is taken on the first fixed tick. The final else resets "fixed_mode" to 0
			// when no mode is set, so re-entering fixed takes a new anchor.
			if (entity.getPersistentData().m_128459_("fixed_mode") != 1) {
				entity.getPersistentData().m_128347_("x1_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y1_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z1_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("fixed_mode", 1);
			}
			if (entity.getPersistentData().m_128459_("fixed_mode") == 1) {
				{
					Entity _ent = entity;
					// Teleporting every tick undoes movement, including the owner path set above.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x1_fixed")), (entity.getPersistentData().m_128459_("y1_fixed")), (entity.getPersistentData().m_128459_("z1_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1_fixed")), (entity.getPersistentData().m_128459_("y1_fixed")), (entity.getPersistentData().m_128459_("z1_fixed")),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.getPersistentData().m_128471_("sprint")) {
			entity.m_6858_(true);
			// Any player within 10 blocks selects this branch, but the search only reaches the
			// sprint_player within those same 10 blocks. If a different player is the one near,
			// nothing happens.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).isEmpty()) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player && entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
							// Speed 2 replaces the earlier speed-1 path, and the 20-tick effect at
							// amplifier 1 shows no particles.
							if (entity instanceof Mob _mob)
								_mob.m_21573_().m_26519_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 2);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 2, 0.25, 0.25, 0.25, 0.01);
						}
					}
				}
			} else {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The particle burst is sent at the entity's old position before it teleports
					// to the sprint_player.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player && entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 30, 0.5, 0.5, 0.5, 0.01);
							{
								Entity _ent = entity;
								_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
			}
			// The decrement below lowers 3 only to 2.5 on the same tick, so sprinting lasts as
			// long as this branch runs.
			entity.getPersistentData().m_128347_("sprint_tick", 3);
		} else {
			entity.getPersistentData().m_128347_("fixed_mode", 0);
			entity.m_20260_(false);
		}
		// Once the sprint branch stops, the countdown goes 2.0, 1.5, 1.0. At 1.0 it is below 1.5,
		// so on the third tick sprinting and "sprint" are cleared, and again at 0.5 and 0.
		if (entity.getPersistentData().m_128459_("sprint_tick") > 0) {
			entity.getPersistentData().m_128347_("sprint_tick", (entity.getPersistentData().m_128459_("sprint_tick") - 0.5));
			if (entity.getPersistentData().m_128459_("sprint_tick") < 1.5) {
				entity.m_6858_(false);
				entity.getPersistentData().m_128379_("sprint", false);
			}
		}
	}
}
