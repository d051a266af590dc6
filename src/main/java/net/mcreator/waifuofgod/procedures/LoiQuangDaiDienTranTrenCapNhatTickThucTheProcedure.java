/*
 * Runs once per tick for a formation entity: it pins the entity at its stored xt/yt/zt point and
 * steps a phase counter, held in synced entity data, through phases 0 to 4. At each phase change
 * it spawns one orb and claims it by writing the formation's UUID into the orb. The persistent
 * "skill" tag carries a one-tick signal from the phase logic to the orb blocks below it: 1 spawns
 * and re-slots orbs, and 2 (every 70 ticks) switches owned orbs to attack mode 2. Each tick ends
 * by placing every owned orb on a 1.5-block circle at its slot angle plus the formation's rotating
 * "phi", which then advances at a rate set by the phase.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiQuangDaiDienTranEntity;
import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LoiQuangDaiDienTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		double dz = 0;

		double dy = 0;

		double dx = 0;

		// Angular step added to phi at the end of the tick; it stays 0 in phase 0, so the ring
		// does not turn before the first orb exists.
		double theta = 0;

		double phi = 0;

		double offsetZ = 0;

		double offsetX = 0;

		double offsetY = 0;

		double index = 0;

		double scale = 0;

		// Both tags are rewritten on every tick, so any other value stored there is replaced on
		// the next update.
		entity.getPersistentData().m_128347_("canh_gioi", 13.0);
		entity.getPersistentData().m_128347_("type", 1.0);
		// Living entities have all their effects cleared on every tick.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		{
			Entity _ent = entity;
			// Teleports back to the anchor stored in xt/yt/zt on every tick, so the formation
			// cannot drift; a missing tag reads as 0, which would pin it at the world origin.
			_ent.m_6021_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"));
			// Players also get the connection-level teleport so that their client is moved too.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"), _ent.m_146908_(), _ent.m_146909_());
		}
		// Optional lifetime: when accept_magic is positive it drops by 0.5 per tick, and the
		// formation is removed on the server once it reaches 1 or less; starting at 3 it goes 2.5,
		// 2, 1.5, 1 and is removed on the fourth tick.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// DATA_tick counts calls and is only reset to 5 at phase changes below; for any entity
		// that is not a LoiQuangDaiDienTranEntity, every one of these reads falls back to 0.
		if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_tick,
					((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) + 1));
		// Phase 0 is a short warm-up that emits particles each tick until tick reaches 5; phase 1
		// then begins with skill=1, so the first orb spawns on this same tick.
		if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 0) {
			if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) >= 5) {
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_type_attack, 1);
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_tick, 5);
				entity.getPersistentData().m_128347_("skill", 1.0);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, y, z, 15, 0.5, 0.5, 0.5, 0.25);
			}
		}
		// Phases 1 to 3 each run from tick 5 to tick 260, which is 255 ticks, then advance with
		// tick reset to 5 and skill=1 so one more orb joins. Because this chain runs after the
		// phase-0 check, a fresh phase 1 is seen here with tick 5 and does not advance again.
		if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 1) {
			if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) >= 260) {
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_type_attack, 2);
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_tick, 5);
				entity.getPersistentData().m_128347_("skill", 1.0);
			}
		} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 2) {
			if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) >= 260) {
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_type_attack, 3);
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_tick, 5);
				entity.getPersistentData().m_128347_("skill", 1.0);
			}
		} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 3) {
			if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) >= 260) {
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_type_attack, 4);
				if (entity instanceof LoiQuangDaiDienTranEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_tick, 5);
				entity.getPersistentData().m_128347_("skill", 1.0);
			}
		} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 4) {
			// Once phase 4 has run its 255 ticks, the formation bursts into particles and is
			// removed on the server side.
			if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) >= 260) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, y, z, 35, 0.5, 0.5, 0.5, 0.25);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Every 70 ticks (70, 140 and 210 within a phase) skill becomes 2. The reset value 5 is
		// never a multiple of 70, so this cannot overwrite a skill=1 set on this tick. An entity
		// whose tick reads 0 would match here on every call.
		if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) % 70 == 0) {
			entity.getPersistentData().m_128347_("skill", 2.0);
		}
		// Skill 1 fires once per phase change: it re-slots the existing orbs, spawns one new orb
		// and then assigns the new orb its slot.
		if (entity.getPersistentData().m_128459_("skill") == 1) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only orbs whose uuid_source equals this formation's UUID are touched, so
					// orbs of another formation inside the 4-block box are left alone.
					if (entityiterator instanceof ThienQuangHuKhongPhaEntity && ((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_uuid_source) : "")).equals(entity.m_20149_())) {
						// Re-slotting runs before the spawn, so the new orb is not affected.
						// Traced over the phases: phase 1 gives orb A at 0; phase 2 adds B at 180;
						// phase 3 moves B to 240 and adds C at 120 (0/120/240); phase 4 moves B
						// back to 180 and C to 90 and adds D at 270 (0/90/180/270). The orbs
						// therefore stay evenly spaced.
						if ((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_yaw) : 0) == 180) {
							if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_yaw, 240);
						} else if ((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_yaw) : 0) == 240) {
							if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_yaw, 180);
						}
						// This check is separate from the 180/240 swap, whose values never equal
						// 120, so the order of the two checks does not change the result.
						if ((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_yaw) : 0) == 120) {
							if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_yaw, 90);
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// Spawns the orb near x,y,z with a random rotation in [0, 360); the ring loop
				// below replaces that rotation once the orb is claimed.
				Entity entityToSpawn = WaifuOfGodModEntities.THIEN_QUANG_HU_KHONG_PHA.get()
						.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			{
				// Claim the freshly spawned orb and give it a start angle based on the current phase
				Vec3 _center = new Vec3(x, y, z);
				// The 1-block box and the type_attack == 0 test together stop this from grabbing
				// orbs that are already claimed. Claimed orbs have a nonzero type_attack and sit
				// 1.5 blocks out, and every point on that circle is more than 1 block from the
				// center along x or z.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof ThienQuangHuKhongPhaEntity) {
						if ((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_type_attack) : 0) == 0) {
							if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_type_attack, 1);
							if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_uuid_source, entity.m_20149_());
							if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 1) {
								if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_yaw, 0);
							} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 2) {
								if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_yaw, 180);
							} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 3) {
								if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_yaw, 120);
							} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 4) {
								if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_yaw, 270);
							}
						}
					}
				}
			}
			// Clearing skill makes this a one-tick event; skill is persistent data, so leaving it
			// at 1 would spawn an orb on every tick.
			entity.getPersistentData().m_128347_("skill", 0.0);
		} else if (entity.getPersistentData().m_128459_("skill") == 2) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Every 70 ticks, each owned orb within 4 blocks gets type_attack 2, and skill
					// is then cleared again.
					if (entityiterator instanceof ThienQuangHuKhongPhaEntity
							&& (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_uuid_source) : "")
									.equals(entity.m_20149_())) {
						if (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_type_attack, 2);
					}
				}
			}
			entity.getPersistentData().m_128347_("skill", 0.0);
		}
		{
			// Keep every owned orb on a circle of radius 1.5 around the formation, facing its center
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof ThienQuangHuKhongPhaEntity
						&& (entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_uuid_source) : "")
								.equals(entity.m_20149_())) {
					entityiterator.getPersistentData().m_128347_("accept", 3);
					// dx and dz are taken before the move below, so the yaw is computed from the
					// orb's position on the previous tick.
					dx = (x - entityiterator.m_20185_());
					dz = (z - entityiterator.m_20189_());
					{
						Entity _ent = entityiterator;
						// The yaw is the angle of the orb-to-center vector plus 90 degrees, and
						// the pitch is zeroed. The body, head and previous-tick rotations are set
						// to the same value so the model does not interpolate from an old angle.
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) + 90));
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
					{
						Entity _ent = entityiterator;
						// The slot angle (DATA_yaw in degrees, converted to radians) plus phi
						// (already in radians) gives the point on a 1.5-block circle at height y;
						// for example, slot 0 with phi 0.5 puts the orb at x + 1.316, z + 0.719.
						_ent.m_6021_((x + 1.5 * Math.cos(Math.toRadians((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_yaw) : 0)) + entity.getPersistentData().m_128459_("phi"))),
								y, z + 1.5 * Math.sin(Math.toRadians((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_yaw) : 0)) + entity.getPersistentData().m_128459_("phi")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((x + 1.5 * Math.cos(Math.toRadians((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_yaw) : 0))
									+ entity.getPersistentData().m_128459_("phi"))), y, (z + 1.5 * Math.sin(Math.toRadians((entityiterator instanceof ThienQuangHuKhongPhaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_yaw) : 0)) + entity.getPersistentData().m_128459_("phi"))),
									_ent.m_146908_(), _ent.m_146909_());
					}
					// These are stored after the move, so x_fixed and z_fixed hold this tick's
					// point on the ring.
					entityiterator.getPersistentData().m_128347_("x_fixed", entityiterator.m_20185_());
					entityiterator.getPersistentData().m_128347_("z_fixed", entityiterator.m_20189_());
				}
			}
		}
		// phi wraps to 0 once it passes 2π, and no step is added on that tick.
		if (entity.getPersistentData().m_128459_("phi") > 2 * Math.PI) {
			entity.getPersistentData().m_128347_("phi", 0);
		} else {
			// The step per tick is π/18 (10°), π/36 (5°), π/54 (about 3.33°) or π/72 (2.5°) for
			// phases 1 to 4, so the ring turns more slowly as orbs are added.
			if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 1) {
				theta = 0.17453292519943295;
			} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 2) {
				theta = 0.08726646259971647;
			} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 3) {
				theta = 0.05817764173314432;
			} else if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_type_attack) : 0) == 4) {
				theta = 0.04363323129985824;
			}
			entity.getPersistentData().m_128347_("phi", (entity.getPersistentData().m_128459_("phi") + theta));
		}
	}
}
