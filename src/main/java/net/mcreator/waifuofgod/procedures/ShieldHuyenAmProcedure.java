/*
 * Runs one tick of a shield routine for the caster entity, picking one of four patterns from the
 * persistent-data number "huyen_am_choose_weapon". Patterns 1 to 3 share a tick counter,
 * "huyen_am_shield_tick", that this method raises by one on each call; the caller must call it
 * once per tick for the timings to line up. In patterns 1 to 3, the first three ticks record the
 * caster's position and yaw and set "huyen_am_no_dame". Later ticks pin the caster there, fire one
 * timed effect, and reset the counter and flags at a fixed end tick. Pattern 4 is handed to
 * Shield4Procedure.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmLuanEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.HuyenAmTramKichEntity;
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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

public class ShieldHuyenAmProcedure {
	/**
	 * Does nothing for a null entity; no other check guards the world or coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only x_dis, y_dis, z_dis and dis are used, as scratch values for aiming the summoned
		// projectiles below.
		double z_dis = 0;
		double y_dis = 0;
		double dis = 0;
		double x_dis = 0;
		double speed = 0;
		double z_sp = 0;
		double y_sp = 0;
		double x_sp = 0;
		double phi = 0;
		double theta = 0;
		double r = 0;
		// slow the entity down as if it were stuck in a block
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 1) {
			// The counter is stored as a double in persistent data, so it keeps counting across
			// calls until one of the end checks sets it back to 0.
			entity.getPersistentData().m_128347_("huyen_am_shield_tick", (entity.getPersistentData().m_128459_("huyen_am_shield_tick") + 1));
			// On ticks 1 to 3 the anchor is rewritten each tick, so the values from tick 3 are the
			// ones the lock below uses.
			if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("ring_shield");
				}
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
				// Only pattern 1 stores a pitch; patterns 2 and 3 set pitch to 0 directly when
				// locking.
				entity.getPersistentData().m_128347_("pitch_fixed", 0);
				entity.getPersistentData().m_128347_("huyen_am_no_dame", 1);
			}
			// From tick 4 on, every tick snaps the caster back to the stored anchor and facing, so
			// outside motion cannot move or turn it during the shield.
			if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") > 3) {
				entity.getPersistentData().m_128347_("time_attack_fixed", 3);
				{
					Entity _ent = entity;
					// A player also gets its connection moved, so the client is told about the new
					// position as well.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				entity.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_fixed")));
				entity.m_146926_((float) (entity.getPersistentData().m_128459_("pitch_fixed")));
				entity.m_5618_(entity.m_146908_());
				entity.m_5616_(entity.m_146908_());
				// The previous-tick rotation fields are set to the current ones so that no turn is
				// drawn between frames.
				entity.f_19859_ = entity.m_146908_();
				entity.f_19860_ = entity.m_146909_();
				if (entity instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				// Ticks 8 to 21 inclusive form the active window: fourteen ticks of draining
				// nearby mobs and playing the sound.
				if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") >= 8 && entity.getPersistentData().m_128459_("huyen_am_shield_tick") <= 21) {
					// Tick 9 falls inside the window, so the ring is summoned on the second tick
					// of draining.
					if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 9) {
						if (world instanceof ServerLevel _level) {
							// Spawns one block above the passed coordinates, not at the caster's
							// current position, and gives it a random yaw from 0 to 360.
							Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_AM_LUAN.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							// Links ring entities by a search within 4 blocks of (x, y, z),
							// nearest first; every ring still at "type_attack" 0 gets the caster's
							// UUID and "type_attack" 3, so an older untagged ring in range is
							// claimed too.
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof HuyenAmLuanEntity && entityiterator.getPersistentData().m_128459_("type_attack") == 0) {
									entityiterator.getPersistentData().m_128359_("uuid", entity.m_20149_());
									entityiterator.getPersistentData().m_128347_("type_attack", 3);
								}
							}
						}
					}
					{
						// The drain box is centred one block above the caster and reaches 4 blocks
						// out on each axis.
						final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Only Mob instances are hit, and a "type" or "waifu" flag equal to 1
							// in their persistent data exempts them.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Health is lowered directly by 3.5% of the target's max health
								// before the damage call, so it applies however the hurt call
								// turns out. Example: a mob with 20 max health loses 0.7 health.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.035));
								// A flat 100 damage using a damage type looked up from the world's
								// registry; it runs on each tick of the window for each mob that
								// qualifies.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
								// The caster gains the same 3.5% of the target's max health that
								// the target lost, so the 20-health mob above heals the caster by
								// 0.7.
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.035));
								// Pushes the target away at half its offset from the caster.
								// Example: a mob 2 blocks east and level with the caster gets a
								// velocity of (1.0, 0, 0).
								entityiterator.m_20256_(new Vec3(0.5 * (entityiterator.m_20185_() - entity.m_20185_()), 0.5 * (entityiterator.m_20186_() - entity.m_20186_()), 0.5 * (entityiterator.m_20189_() - entity.m_20189_())));
							}
						}
					}
					// The server plays the sound for players nearby, while a client world only
					// plays it locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat"))), SoundSource.NEUTRAL, (float) 1.5, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat"))), SoundSource.NEUTRAL, (float) 1.5, 1, false);
						}
					}
				}
				// At tick 31 pattern 1 ends: the counter, "block_shield" and the no-damage flag go
				// back to 0 and the animation is cleared.
				if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") >= 31) {
					entity.getPersistentData().m_128347_("block_shield", 0);
					entity.getPersistentData().m_128347_("huyen_am_shield_tick", 0);
					entity.getPersistentData().m_128347_("huyen_am_no_dame", 0);
					if (entity instanceof HuyenAmThanhNuEntity) {
						((HuyenAmThanhNuEntity) entity).setAnimation("empty");
					}
				}
			}
		}
		// Pattern 2 uses the same counter and anchor steps as pattern 1, but has no drain window
		// and no sound.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 2) {
			entity.getPersistentData().m_128347_("huyen_am_shield_tick", (entity.getPersistentData().m_128459_("huyen_am_shield_tick") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("sword_shield");
				}
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
				entity.getPersistentData().m_128347_("huyen_am_no_dame", 1);
			}
			// "time_attack_fixed" is set only once the lock starts, on tick 4 or later.
			if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") > 3) {
				entity.getPersistentData().m_128347_("time_attack_fixed", 3);
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				entity.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_fixed")));
				entity.m_146926_(0);
				entity.m_5618_(entity.m_146908_());
				entity.m_5616_(entity.m_146908_());
				entity.f_19859_ = entity.m_146908_();
				entity.f_19860_ = entity.m_146909_();
				if (entity instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				// On tick 15 the halberd is summoned only if the caster is a Mob that has a
				// target; otherwise nothing fires and the pattern just waits for tick 31.
				if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 15) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_AM_TRAM_KICH.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							// Every halberd within 4 blocks of (x, y, z) with "live" 0 is set to
							// "live" 4 and aimed at the target, so the new one and any other fresh
							// halberd in range are both launched.
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof HuyenAmTramKichEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
									entityiterator.getPersistentData().m_128347_("live", 4);
									// The offsets point from the target toward the caster; the +1
									// on both y values cancels out, so y_dis is just the height
									// difference.
									x_dis = entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_();
									y_dis = (entity.m_20186_() + 1) - ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 1);
									z_dis = entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_();
									// Yaw is atan2(z_dis, x_dis) + π/2. Example: a target due east
									// gives x_dis = -d and z_dis = 0, so atan2 is π, yaw is 3π/2,
									// and the synced value is 270 degrees.
									if (entityiterator instanceof HuyenAmTramKichEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HuyenAmTramKichEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z_dis, x_dis) + 1.5707963267948966));
									dis = Math.sqrt(Math.pow(x_dis, 2) + Math.pow(z_dis, 2));
									entityiterator.getPersistentData().m_128347_("yaw_fixed", Math.atan2(z_dis, x_dis) + 1.5707963267948966);
									// Pitch is atan2(height difference, horizontal distance).
									// Example: caster 3 above the target at a horizontal distance
									// of 4 gives about 0.6435 rad.
									entityiterator.getPersistentData().m_128347_("pitch_fixed", Math.atan2(y_dis, dis));
									// The look vector is (-sin yaw·cos pitch, -sin pitch, cos
									// yaw·cos pitch). For the east, 3-above example it comes to
									// (0.8, -0.6, 0): toward the target and downward.
									entityiterator.getPersistentData().m_128347_("x1_look", -1 * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
									entityiterator.getPersistentData().m_128347_("y1_look", -1 * Math.sin(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
									entityiterator.getPersistentData().m_128347_("z1_look", Math.cos(entityiterator.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
									// The projectile's start point is the caster's position one
									// block up, matching the +1 in the offsets.
									entityiterator.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
									entityiterator.getPersistentData().m_128347_("y_fixed", (entity.m_20186_() + 1));
									entityiterator.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
								}
							}
						}
					}
				}
				// Pattern 2 ends at tick 31 with the same reset as pattern 1.
				if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") >= 31) {
					entity.getPersistentData().m_128347_("block_shield", 0);
					entity.getPersistentData().m_128347_("huyen_am_shield_tick", 0);
					entity.getPersistentData().m_128347_("huyen_am_no_dame", 0);
					if (entity instanceof HuyenAmThanhNuEntity) {
						((HuyenAmThanhNuEntity) entity).setAnimation("empty");
					}
				}
			}
		}
		// Pattern 3 runs longer than the others: the summon is on tick 34 and the reset on tick
		// 45.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 3) {
			// Unlike patterns 1 and 2, "time_attack_fixed" is set from the first tick, before the
			// counter is raised.
			entity.getPersistentData().m_128347_("time_attack_fixed", 3);
			entity.getPersistentData().m_128347_("huyen_am_shield_tick", (entity.getPersistentData().m_128459_("huyen_am_shield_tick") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("lance_shield");
				}
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
				entity.getPersistentData().m_128347_("huyen_am_no_dame", 1);
			}
			// The same pin-to-anchor and face-the-stored-yaw steps as the other patterns, with
			// pitch forced to 0.
			if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") > 3) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				entity.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_fixed")));
				entity.m_146926_(0);
				entity.m_5618_(entity.m_146908_());
				entity.m_5616_(entity.m_146908_());
				entity.f_19859_ = entity.m_146908_();
				entity.f_19860_ = entity.m_146909_();
				if (entity instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				// On tick 34 the flying blade is summoned only when the caster is a Mob with a
				// target.
				if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 34) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							// This search is tighter, 1.5 blocks around the spawn point one block
							// above (x, y, z), so mostly the blade just spawned is picked up.
							Vec3 _center = new Vec3(x, (y + 1), z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								// Only blades whose synced "type" is still 0 are claimed; setting
								// it to 2 keeps the next search from aiming them again.
								if (entityiterator instanceof VanKhiPhiDangEntity && (entityiterator instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type) : 0) == 0) {
									if (entityiterator instanceof VanKhiPhiDangEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VanKhiPhiDangEntity.DATA_type, 2);
									// The same target-to-caster offsets as pattern 2; y_dis and
									// dis are worked out but pitch is set to 0 below, so the blade
									// flies level.
									x_dis = entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_();
									z_dis = entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_();
									y_dis = (entity.m_20186_() + 1) - ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 1);
									dis = Math.sqrt(Math.pow(x_dis, 2) + Math.pow(z_dis, 2));
									entityiterator.getPersistentData().m_128347_("yaw_fixed", Math.atan2(z_dis, x_dis) + 1.5707963267948966);
									// With pitch 0 the look vector becomes (-sin yaw, 0, cos yaw);
									// for a target due east that is (1, 0, 0).
									entityiterator.getPersistentData().m_128347_("pitch_fixed", Math.toRadians(0));
									if (entityiterator instanceof VanKhiPhiDangEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VanKhiPhiDangEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z_dis, x_dis) + 1.5707963267948966));
									entityiterator.getPersistentData().m_128347_("x1_look", -1 * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
									entityiterator.getPersistentData().m_128347_("y1_look", -1 * Math.sin(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
									entityiterator.getPersistentData().m_128347_("z1_look", Math.cos(entityiterator.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
									entityiterator.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
									entityiterator.getPersistentData().m_128347_("y_fixed", (entity.m_20186_() + 1));
									entityiterator.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
								}
							}
						}
					}
				}
				// Pattern 3 ends at tick 45 with the same reset of the counter, "block_shield",
				// the no-damage flag and the animation.
				if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") >= 45) {
					entity.getPersistentData().m_128347_("block_shield", 0);
					entity.getPersistentData().m_128347_("huyen_am_shield_tick", 0);
					entity.getPersistentData().m_128347_("huyen_am_no_dame", 0);
					if (entity instanceof HuyenAmThanhNuEntity) {
						((HuyenAmThanhNuEntity) entity).setAnimation("empty");
					}
				}
			}
		}
		// Pattern 4 leaves the counter and anchor to Shield4Procedure, which is called with the
		// same arguments.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 4) {
			Shield4Procedure.execute(world, x, y, z, entity);
		}
	}
}
