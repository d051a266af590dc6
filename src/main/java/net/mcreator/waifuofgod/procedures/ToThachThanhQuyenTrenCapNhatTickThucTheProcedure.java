/*
 * Runs once per update for a ToThachThanhQuyenEntity: it advances a four-frame texture counter,
 * keeps the entity at fixed persistent values with no potion effects, and counts down two timers
 * held in persistent data. It then looks within 120 blocks of (x, y, z) for the entity whose UUID
 * string equals DATA_uuid_source, refreshes the life timer from it and places this entity beside
 * it on the side named by DATA_uuid_arm. Last, it hands control to one of four per-mode tick
 * procedures chosen by DATA_type_attack, which the type_tick countdown earlier in the same call
 * may already have changed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ToThachThanhQuyenTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rx1 = 0;
		double ry1 = 0;
		// tex_tick counts calls, so DATA_tex advances once every 4 calls and wraps 0,1,2,3,0.
		entity.getPersistentData().putDouble("tex_tick", (entity.getPersistentData().getDouble("tex_tick") + 1));
		if (entity.getPersistentData().getDouble("tex_tick") >= 4) {
			entity.getPersistentData().putDouble("tex_tick", 0);
			if ((entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.getEntityData().get(ToThachThanhQuyenEntity.DATA_tex) : 0) < 3) {
				{
					Entity _ent = entity;
					if (_ent instanceof ToThachThanhQuyenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ToThachThanhQuyenEntity.DATA_tex,
								(entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.getEntityData().get(ToThachThanhQuyenEntity.DATA_tex) : 0) + 1);
				}
			} else {
				{
					Entity _ent = entity;
					if (_ent instanceof ToThachThanhQuyenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ToThachThanhQuyenEntity.DATA_tex, 0);
				}
			}
		}
		// These values are written on every call, so anything else that changes them is undone on
		// the next update.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// accept_live only counts down while it is positive; an entity whose source was never
		// found keeps 0 and is never discarded here.
		if (entity.getPersistentData().getDouble("accept_live") > 0) {
			entity.getPersistentData().putDouble("accept_live", (entity.getPersistentData().getDouble("accept_live") - 0.5));
			// Each call where the source is found resets accept_live to 3 after this decrement, so
			// without the source it goes 2.5, 2.0, 1.5, 1.0 and the entity is discarded on the
			// fourth such call, on the server only.
			if (entity.getPersistentData().getDouble("accept_live") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
		// type_tick falls by 0.5 per call; any value of 1 or more forces DATA_type_attack to 1,
		// overwriting modes 2 and 3.
		if (entity.getPersistentData().getDouble("type_tick") > 0) {
			entity.getPersistentData().putDouble("type_tick", (entity.getPersistentData().getDouble("type_tick") - 0.5));
			// Once the countdown drops below 1, the animation clears and the mode returns to 0, so
			// a type_tick of 3 gives mode 1 for four calls.
			if (entity.getPersistentData().getDouble("type_tick") < 1) {
				{
					Entity _ent = entity;
					if (_ent instanceof ToThachThanhQuyenEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
				{
					Entity _ent = entity;
					if (_ent instanceof ToThachThanhQuyenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ToThachThanhQuyenEntity.DATA_type_attack, 0);
				}
			} else {
				{
					Entity _ent = entity;
					if (_ent instanceof ToThachThanhQuyenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ToThachThanhQuyenEntity.DATA_type_attack, 1);
				}
			}
		}
		// stay beside the source entity's arm while it is nearby
		Vec3 _center = new Vec3(x, y, z);
		// The box reaches 120 blocks from the centre on each axis, and hits are sorted nearest
		// first.
		List<Entity> _entcl = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(120), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcol -> _entcol.distanceToSqr(_center))).toList();
		for (Entity _entcnd : _entcl) {
			if ((entity instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.getEntityData().get(ToThachThanhQuyenEntity.DATA_uuid_source) : "")
					.equals(_entcnd.getStringUUID())) {
				entity.getPersistentData().putDouble("accept_live", 3);
				// Sets arm_side on the source entity itself, not on this one.
				_entcnd.getPersistentData().putDouble("arm_side", 3);
				// phi selects the arm: 0 degrees gives a sideways offset of +1.25, and 180 gives
				// -1.25. Any other DATA_uuid_arm keeps the previous phi.
				if ((entity instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.getEntityData().get(ToThachThanhQuyenEntity.DATA_uuid_arm) : "").equals("left")) {
					entity.getPersistentData().putDouble("phi_to_thach_quyen", 0);
				}
				if ((entity instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.getEntityData().get(ToThachThanhQuyenEntity.DATA_uuid_arm) : "").equals("right")) {
					entity.getPersistentData().putDouble("phi_to_thach_quyen", 180);
				}
				// Only the source's yaw is used, in radians; pitch is held at 0, so every pitch
				// term reduces to 0 or 1.
				entity.getPersistentData().putDouble("yaw_to_thach_quyen", Math.toRadians(_entcnd.getYRot()));
				entity.getPersistentData().putDouble("pitch_to_thach_quyen", 0);
				// For "left", rx1 = 1.25 and ry1 = 0; for "right", rx1 = -1.25 and ry1 is almost
				// 0.
				rx1 = 1.25 * (Math.cos(Math.toRadians(entity.getPersistentData().getDouble("phi_to_thach_quyen"))));
				ry1 = 1.25 * (Math.sin(Math.toRadians(entity.getPersistentData().getDouble("phi_to_thach_quyen"))));
				// Mode 2 leaves the entity where it is, so that mode's tick procedure controls its
				// position.
				if ((entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.getEntityData().get(ToThachThanhQuyenEntity.DATA_type_attack) : 0) != 2) {
					{
						Entity _ent = entity;
						// With pitch 0 this is x = sx + 0.5·sin(yaw) + rx1·cos(yaw), y = sy + 1.5
						// + ry1, z = sz - 0.5·cos(yaw) + rx1·sin(yaw): half a block behind the
						// source's facing and 1.25 to one side. For yaw 0 and "left", that is (sx
						// + 1.25, sy + 1.5, sz - 0.5).
						_ent.teleportTo(_entcnd.getX() + -(1) * Math.sin(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
								* Math.cos(entity.getPersistentData().getDouble("pitch_to_thach_quyen")) * (-0.5)
								+ rx1 * Math.cos(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
								- ry1 * Math.sin(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
										* Math.sin(entity.getPersistentData().getDouble("pitch_to_thach_quyen")),
								_entcnd.getY() + 1.5 + -(1) * Math.sin(entity.getPersistentData().getDouble("pitch_to_thach_quyen")) * (-0.5)
										+ ry1 * Math.cos(entity.getPersistentData().getDouble("pitch_to_thach_quyen")),
								_entcnd.getZ() + Math.cos(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
										* Math.cos(entity.getPersistentData().getDouble("pitch_to_thach_quyen")) * (-0.5)
										+ rx1 * Math.sin(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
										+ ry1 * Math.cos(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
												* Math.sin(entity.getPersistentData().getDouble("pitch_to_thach_quyen")));
						// The same target is sent through the player connection only if this
						// entity is a server player, keeping its current rotation.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(_entcnd.getX() + -(1) * Math.sin(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
									* Math.cos(entity.getPersistentData().getDouble("pitch_to_thach_quyen")) * (-0.5)
									+ rx1 * Math.cos(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
									- ry1 * Math.sin(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
											* Math.sin(entity.getPersistentData().getDouble("pitch_to_thach_quyen")),
									_entcnd.getY() + 1.5 + -(1) * Math.sin(entity.getPersistentData().getDouble("pitch_to_thach_quyen")) * (-0.5)
											+ ry1 * Math.cos(entity.getPersistentData().getDouble("pitch_to_thach_quyen")),
									_entcnd.getZ() + Math.cos(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
											* Math.cos(entity.getPersistentData().getDouble("pitch_to_thach_quyen")) * (-0.5)
											+ rx1 * Math.sin(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
											+ ry1 * Math.cos(entity.getPersistentData().getDouble("yaw_to_thach_quyen"))
													* Math.sin(entity.getPersistentData().getDouble("pitch_to_thach_quyen")),
									_ent.getYRot(), _ent.getXRot());
					}
				}
			}
		}
		// Modes outside 0 to 3 run no mode procedure.
		if ((entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.getEntityData().get(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 0) {
			TickToThachThanhQuyen0Procedure.execute(world, x, y, z, entity);
		} else if ((entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.getEntityData().get(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 1) {
			TickToThachThanhQuyen1Procedure.execute(world, x, y, z, entity);
		} else if ((entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.getEntityData().get(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 2) {
			TickToThachThanhQuyen2Procedure.execute(world, x, y, z, entity);
		} else if ((entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.getEntityData().get(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 3) {
			TickToThachThanhQuyen3Procedure.execute(world, x, y, z, entity);
		}
	}
}
