/*
 * Per-tick update for a LongQuyenHuyThienEntity. It applies the entity's synced yaw and pitch,
 * writes fixed tags, steps a texture frame and counts down an "accept_magic" lifetime. While that
 * lifetime lasts, entities whose type_attack is not 2 hand off to SideLongQuyenProcedure. Entities
 * with type_attack 2 spawn another LongQuyenHuyThienEntity every fifth step, pass their aim and
 * position to idle ones nearby, and discard themselves once dist passes 12. All state is kept as
 * persistent-data doubles and read back on later ticks.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LongQuyenHuyThienEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LongQuyenHuyThienTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		double distance = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		{
			Entity _ent = entity;
			// Yaw and pitch come from the synced entity data; an entity of any other class gets 0
			// for both.
			_ent.m_146922_((float) ((entity instanceof LongQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LongQuyenHuyThienEntity.DATA_yaw) : 0)));
			_ent.m_146926_((float) ((entity instanceof LongQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LongQuyenHuyThienEntity.DATA_pitch) : 0)));
			// Body, head and previous-tick angles are set equal to the new yaw and pitch, so
			// nothing is interpolated from a stale angle.
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// A "type" of 1 makes LoopAttackGodThunderSwordProcedure skip this entity as a target.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While live_magic is positive, accept_magic is refilled to 3 each tick, so the countdown
		// below only runs out after live_magic drops to 0 or below.
		if (entity.getPersistentData().m_128459_("live_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// Entities with type_attack 2 keep their texture frame. For the others, tex advances once
		// every 8 ticks and stops at 5, so it goes from 0 to 5 in 40 ticks.
		if (entity.getPersistentData().m_128459_("type_attack") != 2) {
			entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
			if (entity.getPersistentData().m_128459_("tex_tick") >= 8) {
				entity.getPersistentData().m_128347_("tex_tick", 0);
				if (entity.getPersistentData().m_128459_("tex") < 5) {
					entity.getPersistentData().m_128347_("tex", (entity.getPersistentData().m_128459_("tex") + 1));
				}
			}
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			// Each tick removes 0.5. Without a refill, 3 becomes 2.5, then 2.0, then 1.5, and the
			// entity keeps running; on the next tick it reaches 1.0 and is discarded.
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				// Discarding happens only on the server side.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				if (entity.getPersistentData().m_128459_("type_attack") != 2) {
					SideLongQuyenProcedure.execute(world, x, y, z, entity);
				} else {
					// dist goes up by 1 per tick, starting from 0 when the key is missing. Spawns
					// therefore happen at dist 0, 5 and 10, and the entity is discarded at dist
					// 13.
					if ((entity.getPersistentData().m_128459_("dist")) % 5 == 0) {
						if (world instanceof ServerLevel _level) {
							// The new entity is placed at the block containing x, y, z and given a
							// random yaw from 0 to 360.
							Entity entityToSpawn = WaifuOfGodModEntities.LONG_QUYEN_HUY_THIEN.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							final Vec3 _center = new Vec3(x, y, z);
							// The search covers a box 3 blocks out from the centre on each axis,
							// not a sphere, and sorts results nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only entities with type_attack 0 are recruited. Setting it to 1
								// means each one is taken over once. The spawner itself has
								// type_attack 2, so it is never picked.
								if (entityiterator instanceof LongQuyenHuyThienEntity && entityiterator.getPersistentData().m_128459_("type_attack") == 0) {
									entityiterator.getPersistentData().m_128347_("type_attack", 1);
									entityiterator.getPersistentData().m_128347_("live_magic", 3);
									entityiterator.getPersistentData().m_128347_("yaw_fixed", (entity.getPersistentData().m_128459_("yaw_fixed")));
									entityiterator.getPersistentData().m_128347_("pitch_fixed", (entity.getPersistentData().m_128459_("pitch_fixed")));
									if (entityiterator instanceof LongQuyenHuyThienEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(LongQuyenHuyThienEntity.DATA_yaw, (entity instanceof LongQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LongQuyenHuyThienEntity.DATA_yaw) : 0));
									if (entityiterator instanceof LongQuyenHuyThienEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(LongQuyenHuyThienEntity.DATA_pitch, (entity instanceof LongQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LongQuyenHuyThienEntity.DATA_pitch) : 0));
									// These lines build a unit look vector from yaw and pitch. For
									// example, yaw 90 and pitch 0 give (-1, 0, 0).
									entityiterator.getPersistentData().m_128347_("x1_look", (-1 * Math.sin(Math.toRadians(entityiterator.getPersistentData().m_128459_("yaw_fixed"))) * Math.cos(Math.toRadians(entityiterator.getPersistentData().m_128459_("pitch_fixed")))));
									entityiterator.getPersistentData().m_128347_("y1_look", (-1 * Math.sin(Math.toRadians(entityiterator.getPersistentData().m_128459_("pitch_fixed")))));
									entityiterator.getPersistentData().m_128347_("z1_look", (Math.cos(Math.toRadians(entityiterator.getPersistentData().m_128459_("yaw_fixed"))) * Math.cos(Math.toRadians(entityiterator.getPersistentData().m_128459_("pitch_fixed")))));
									// The fixed origin is this entity's position, not the
									// recruit's.
									entityiterator.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
									entityiterator.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
									entityiterator.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
								}
							}
						}
					}
					if (entity.getPersistentData().m_128459_("dist") > 12) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
				// dist only advances while accept_magic is still at least 1.5.
				entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 1));
			}
		}
	}
}
