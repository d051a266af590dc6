/*
 * Runs one tick of a sword entity that circles a stored centre and looks for a marked target. A
 * tick1 counter counts up to 100 and then resets; the reset call skips the orbit and the search.
 * On other calls the entity sets its yaw and pitch from its offset to the centre and steps 5
 * degrees around a circle of radius r_source. It claims a matching Mob by writing uuid_target,
 * type_attack 2 and a fresh kiem_y_live. kiem_y_live then decays by 0.5 per call, and the entity
 * is removed once it drops below 1.5.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KiemYVoTanEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KiemYVoTan1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dis = 0;
		double new_phi = 0;
		double new_x = 0;
		double new_z = 0;
		double new_y = 0;
		double dis_x = 0;
		double dis_y = 0;
		double dis_z = 0;
		double yaw = 0;
		double pitch = 0;
		entity.getPersistentData().putDouble("tick1", (entity.getPersistentData().getDouble("tick1") + 1));
		// Resetting at 100 makes a 100-call cycle, and the reset call does no orbiting or
		// searching.
		if (entity.getPersistentData().getDouble("tick1") >= 100) {
			entity.getPersistentData().putDouble("tick1", 0);
		} else {
			// The offset is measured from the stored centre. Only its horizontal part goes into
			// dis, so pitch is the angle of dis_y over that horizontal distance.
			dis_x = (entity.getX() - entity.getPersistentData().getDouble("x_source"));
			dis_y = (entity.getY() - entity.getPersistentData().getDouble("y_source"));
			dis_z = (entity.getZ() - entity.getPersistentData().getDouble("z_source"));
			dis = Math.sqrt(dis_x * dis_x + dis_z * dis_z);
			if (entity instanceof KiemYVoTanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(KiemYVoTanEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(dis_z, dis_x)));
			if (entity instanceof KiemYVoTanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(KiemYVoTanEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(dis_y, dis)));
			{
				Entity _ent = entity;
				// Yaw and pitch are read back from the synced entity data, where the int casts
				// above have already cut them to whole degrees.
				_ent.setYRot((entity instanceof KiemYVoTanEntity _datEntI ? _datEntI.getEntityData().get(KiemYVoTanEntity.DATA_yaw) : 0));
				_ent.setXRot((entity instanceof KiemYVoTanEntity _datEntI ? _datEntI.getEntityData().get(KiemYVoTanEntity.DATA_pitch) : 0));
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.f_19859_ = _ent.getYRot();
				_ent.f_19860_ = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.getYRot();
					_entity.f_20886_ = _entity.getYRot();
				}
			}
			// Each call moves the entity to angle phi_source on the circle at height y_source,
			// then adds pi/36 (5 degrees), so a full turn takes 72 calls. Once phi reaches 2 pi it
			// resets to 0 and the entity does not move on that call.
			if (entity.getPersistentData().getDouble("phi_source") < 2 * Math.PI) {
				{
					Entity _ent = entity;
					_ent.teleportTo((entity.getPersistentData().getDouble("x_source") + (entity.getPersistentData().getDouble("r_source") * Math.cos(entity.getPersistentData().getDouble("phi_source")))),
							entity.getPersistentData().getDouble("y_source"),
							(entity.getPersistentData().getDouble("z_source") + (entity.getPersistentData().getDouble("r_source") * Math.sin(entity.getPersistentData().getDouble("phi_source")))));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_source") + (entity.getPersistentData().getDouble("r_source") * Math.cos(entity.getPersistentData().getDouble("phi_source")))),
								entity.getPersistentData().getDouble("y_source"),
								(entity.getPersistentData().getDouble("z_source") + (entity.getPersistentData().getDouble("r_source") * Math.sin(entity.getPersistentData().getDouble("phi_source")))), _ent.getYRot(),
								_ent.getXRot());
				}
				entity.getPersistentData().putDouble("phi_source", (entity.getPersistentData().getDouble("phi_source") + (0.1745329251994329 / (2))));
			} else {
				entity.getPersistentData().putDouble("phi_source", 0);
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Looks at entities within 50 blocks on each axis of (x, y, z), nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).toList();
				for (Entity entityiterator : _entfound) {
					// A Mob qualifies when it is not tagged type 1 or waifu 1, its choose_uuid
					// equals this entity's uuid, and its choose_target equals this entity's
					// DATA_number. The loop does not stop at a match, so when several mobs qualify
					// the farthest one ends up in uuid_target.
					if (entityiterator instanceof Mob
							&& entityiterator.getPersistentData().getDouble("type") != 1
							&& entityiterator.getPersistentData().getDouble("waifu") != 1
							&& entity.getPersistentData().getString("uuid").equals(entityiterator.getPersistentData().getString("choose_uuid")) == true
							&& entityiterator.getPersistentData().getDouble("choose_target") == (entity instanceof KiemYVoTanEntity _datEntI ? _datEntI.getEntityData().get(KiemYVoTanEntity.DATA_number) : 0)) {
						entity.getPersistentData().putDouble("kiem_y_live", 3);
						entity.getPersistentData().putString("uuid_target", (entityiterator.getStringUUID()));
						if (entity instanceof KiemYVoTanEntity _datEntSetI)
							_datEntSetI.getEntityData().set(KiemYVoTanEntity.DATA_type_attack, 2);
					}
				}
			}
		}
		// A match sets 3, and this step lowers it to 2.5 in the same call. Without further matches
		// it goes 2.0, 1.5, 1.0, so the entity is discarded three calls later. A value left at 0
		// never decays, so the entity is only removed after some match.
		if (entity.getPersistentData().getDouble("kiem_y_live") > 0) {
			entity.getPersistentData().putDouble("kiem_y_live", (entity.getPersistentData().getDouble("kiem_y_live") - 0.5));
			if (entity.getPersistentData().getDouble("kiem_y_live") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
