/*
 * Drives a two-phase ultimate for a ToThachThanhNuEntity, keyed on its synced DATA_type_attack
 * value and on counters in its persistent data. In phase 12 the counter "tick_normal" runs for 58
 * ticks: the caster announces the skill, rises 7.25 blocks from a fixed anchor, spawns a
 * PhatTamVoLuongGioiEntity at tick 20 and a ToThienPhatThuEntity above its target at tick 40, then
 * switches to phase 13. Phase 13 lasts up to 600 ticks and keeps re-arming "attack_ulti", which
 * starts an 80-tick cycle that heals, calls TeleToThachProcedure, pins the caster to the "x_fix"
 * keys and spawns a PhatNhanTranTaEntity. Any other entity type reads as attack type 0 and only
 * reaches the "attack_ulti" block.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
import net.mcreator.waifuofgod.entity.PhatTamVoLuongGioiEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.entity.ToThienPhatThuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UltiToThachProcedure {
	/**
	 * Expected once per tick; x, y and z set the particle spot, the chat range and the tick-20
	 * spawn point, while the rise uses the entity's own recorded position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both tests pass exactly when the attack type is 13 or more, so the looping animation is
		// set on every call of phase 13.
		if ((((entity instanceof ToThachThanhNuEntity animatable) ? animatable.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) >= 12)
				&& (((entity instanceof ToThachThanhNuEntity animatable) ? animatable.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) >= 13)) {
			if (entity instanceof ToThachThanhNuEntity animatable)
				animatable.setAnimation("tick_ulti");
		}
		if (((entity instanceof ToThachThanhNuEntity animatable) ? animatable.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 12) {
			// Both phases share this counter, and each phase sets it to 0 when it ends, so the
			// next phase starts its count at 1.
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			// Ticks 1 to 3 are the wind-up: particles at body height, the start animation, and the
			// anchor recorded again on each call, so the rise starts from where the entity stood
			// on tick 3.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175827_, x, (y + 1), z, 15, 0.5, 0.5, 0.5, 0.1);
				if (entity instanceof ToThachThanhNuEntity animatable)
					animatable.setAnimation("start_ulti");
				// On tick 2 only, sends the caster's name and the skill name in green to every
				// player in a 72-block cube, from the server side only so each player gets it
				// once.
				if (entity.getPersistentData().m_128459_("tick_normal") == 2) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(36), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_((entity.m_5446_().getString()) + ": " + "\u00a7a" + "Ph\u1eadt T\u00e2m V\u00f4 L\u01b0\u1ee3ng Gi\u1edbi"),
										false);
						}
					}
				}
				entity.getPersistentData().m_128347_("demigod_spec_attack_x", entity.m_20185_());
				entity.getPersistentData().m_128347_("demigod_spec_attack_y", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("demigod_spec_attack_z", entity.m_20189_());
				// Resetting the climb offset makes each rise start at zero height.
				entity.getPersistentData().m_128347_("y", 0);
			}
			if (entity.getPersistentData().m_128459_("tick_normal") > 3) {
				if (entity.getPersistentData().m_128459_("tick_normal") <= 32) {
					// Ticks 4 to 32 each add 0.25, 29 steps in all, so the offset tops out at 7.25
					// blocks and stays there until tick 58.
					entity.getPersistentData().m_128347_("y", (entity.getPersistentData().m_128459_("y") + 0.25));
				}
				{
					// Teleports to anchor plus offset on every call, which overrides any movement
					// since the last tick; for a server player the move is also sent over its
					// connection.
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("demigod_spec_attack_x")),
							(entity.getPersistentData().m_128459_("demigod_spec_attack_y") + entity.getPersistentData().m_128459_("y")),
							(entity.getPersistentData().m_128459_("demigod_spec_attack_z")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("demigod_spec_attack_x")),
								(entity.getPersistentData().m_128459_("demigod_spec_attack_y") + entity.getPersistentData().m_128459_("y")),
								(entity.getPersistentData().m_128459_("demigod_spec_attack_z")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			// Tick 20: spawns the field entity with a random yaw at the block containing the point
			// 4 blocks above the centre, then claims it below.
			if (entity.getPersistentData().m_128459_("tick_normal") == 20) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.PHAT_TAM_VO_LUONG_GIOI.get().m_262496_(_level,
							BlockPos.m_274561_((x), (y + 4), (z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360F));
					}
				}
				{
					Vec3 _center = new Vec3(x, y + 4, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities of that type within a block of the point are matched only if
						// their source UUID differs from the caster's, so one already claimed by
						// this caster is not set up again; each match gets "accept" 4 and the
						// caster's UUID.
						if (entityiterator instanceof PhatTamVoLuongGioiEntity
								&& !(entityiterator instanceof PhatTamVoLuongGioiEntity animatable ? animatable.m_20088_()
										.m_135370_(PhatTamVoLuongGioiEntity.DATA_uuid_source) : "").equals(entity.m_20149_())) {
							entityiterator.getPersistentData().m_128347_("accept", 4);
							if (entityiterator instanceof PhatTamVoLuongGioiEntity animatable)
								animatable.m_20088_().m_135381_(PhatTamVoLuongGioiEntity.DATA_uuid_source, (entity.m_20149_()));
						}
					}
				}
			}
			// Tick 40 needs a target; the spawn point comes from the "x_target", "y_target" and
			// "high_target" keys, which are read here and never written in this method.
			if (entity.getPersistentData().m_128459_("tick_normal") == 40) {
				if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.TO_THIEN_PHAT_THU.get().m_262496_(_level,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_target"),
										entity.getPersistentData().m_128459_("y_target") + entity.getPersistentData().m_128459_("high_target"),
										entity.getPersistentData().m_128459_("z_target")),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360F));
						}
					}
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_target"),
								entity.getPersistentData().m_128459_("y_target") + entity.getPersistentData().m_128459_("high_target"),
								entity.getPersistentData().m_128459_("z_target"));
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// This entity is claimed for the target, not the caster: the target's
							// UUID is both the skip test and the new source.
							if (entityiterator instanceof ToThienPhatThuEntity
									&& !(entityiterator instanceof ToThienPhatThuEntity animatable ? animatable.m_20088_()
											.m_135370_(ToThienPhatThuEntity.DATA_uuid_source) : "")
											.equals(((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20149_()))) {
								entityiterator.getPersistentData().m_128347_("accept", 4);
								entityiterator.getPersistentData().m_128347_("live", 4);
								if (entityiterator instanceof ToThienPhatThuEntity animatable)
									animatable.m_20088_().m_135381_(ToThienPhatThuEntity.DATA_uuid_source,
											((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20149_()));
								// Size is the larger of the target's width and height, rounded up;
								// e.g. 0.6 wide and 1.95 tall gives 2, and a result below 1 is
								// stored as 1 in the synced size.
								if (((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20205_() >= (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20206_())) {
									entityiterator.getPersistentData().m_128347_("size", Math.ceil((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20205_()));
								} else {
									entityiterator.getPersistentData().m_128347_("size", Math.ceil((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20206_()));
								}
								if (entityiterator.getPersistentData().m_128459_("size") < 1) {
									if (entityiterator instanceof ToThienPhatThuEntity animatable)
										animatable.m_20088_().m_135381_(ToThienPhatThuEntity.DATA_size, 1);
								} else {
									if (entityiterator instanceof ToThienPhatThuEntity animatable)
										animatable.m_20088_().m_135381_(ToThienPhatThuEntity.DATA_size,
												((int) entityiterator.getPersistentData().m_128459_("size")));
								}
							}
						}
					}
				}
			}
			// Tick 58 ends phase 12; because the type is now 13 and the counter 0, the phase-13
			// block below runs in this same call and counts its tick 1.
			if (entity.getPersistentData().m_128459_("tick_normal") == 58) {
				if (entity instanceof ToThachThanhNuEntity animatable)
					animatable.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 13);
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		if (((entity instanceof ToThachThanhNuEntity animatable) ? animatable.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 13) {
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			// Set again on every phase-13 call, so once the 80-tick cycle below clears the flag,
			// the next call starts a new cycle.
			if (entity.getPersistentData().m_128459_("attack_ulti") == 0) {
				entity.getPersistentData().m_128347_("attack_ulti", 1);
			}
			// With "allow_target" at 1 or less the phase is cut short: the counter jumps to 599,
			// and the next call reaches 600 and ends it.
			if (entity.getPersistentData().m_128459_("allow_target") <= 1 && entity.getPersistentData().m_128459_("tick_normal") < 599) {
				entity.getPersistentData().m_128347_("tick_normal", 599);
			}
			// Phase end: the type goes back to 0 and all ultimate flags and counters are zeroed,
			// so a later cast starts again from zero.
			if (entity.getPersistentData().m_128459_("tick_normal") == 600) {
				if (entity instanceof ToThachThanhNuEntity animatable)
					animatable.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 0);
				entity.getPersistentData().m_128347_("can_ulti", 0);
				entity.getPersistentData().m_128347_("attack_ulti", 0);
				entity.getPersistentData().m_128347_("tick_ulti", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				if (entity instanceof ToThachThanhNuEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		// Runs whenever the flag is 1, whatever the attack type, and in phase 13 it runs in the
		// same call that set the flag.
		if (entity.getPersistentData().m_128459_("attack_ulti") == 1) {
			entity.getPersistentData().m_128347_("tick_ulti", (entity.getPersistentData().m_128459_("tick_ulti") + 1));
			if (entity.getPersistentData().m_128459_("tick_ulti") == 2) {
				// Tick 2 of each cycle: "no_dmg" becomes 1 or 2 at random, and health rises by 15%
				// of the maximum, e.g. 50 of 200 becomes 80.
				entity.getPersistentData().m_128347_("no_dmg", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(
							(float) ((entity instanceof LivingEntity _livEnt
									? _livEnt.m_21223_()
									: -1)
									+ (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21233_()
											: -1) * 0.15));
				// TeleToThachProcedure is only called when there is a target, and it gets just the
				// world and the caster.
				if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
					TeleToThachProcedure.execute(world, entity);
				}
			}
			// From cycle tick 3 the caster is pinned on every call to the "x_fix", "y_fix" and
			// "z_fix" keys, which this method reads but never writes.
			if (entity.getPersistentData().m_128459_("tick_ulti") >= 3) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fix")), (entity.getPersistentData().m_128459_("y_fix")),
							(entity.getPersistentData().m_128459_("z_fix")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fix")), (entity.getPersistentData().m_128459_("y_fix")),
								(entity.getPersistentData().m_128459_("z_fix")), _ent.m_146908_(), _ent.m_146909_());
				}
				// Tick 4: spawns a PhatNhanTranTaEntity 1.8 blocks above the caster's feet, then
				// sets up each one in a 3-block cube whose "live" is still 0, leaving those
				// already running alone.
				if (entity.getPersistentData().m_128459_("tick_ulti") == 4) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.PHAT_NHAN_TRAN_TA.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360F));
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_());
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof PhatNhanTranTaEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
								entityiterator.getPersistentData().m_128347_("live", 3);
								entityiterator.getPersistentData().m_128347_("accept_magic", 5);
								if (entityiterator instanceof PhatNhanTranTaEntity animatable)
									animatable.m_20088_().m_135381_(PhatNhanTranTaEntity.DATA_type_laser, 2);
								// The owner is kept as a persistent string here, not in synced
								// data as with the other spawned entities.
								entityiterator.getPersistentData().m_128359_("uuid_source", (entity.m_20149_()));
							}
						}
					}
				}
			}
			// Tick 80 closes the cycle; while the phase is still 13, the flag is set again on the
			// next call, so the heal, the TeleToThachProcedure call and the spawn repeat every 80
			// ticks until the phase ends.
			if (entity.getPersistentData().m_128459_("tick_ulti") == 80) {
				entity.getPersistentData().m_128347_("tick_ulti", 0);
				entity.getPersistentData().m_128347_("attack_ulti", 0);
			}
		}
	}
}
