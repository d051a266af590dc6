/*
 * Aims and places an owner entity's ValkOfLightGodEntity guardians while all four source_spec_1 to
 * source_spec_4 values in the owner's persistent data are at least 2. Each active guardian is
 * turned toward a target point read from its own persistent data, then moved onto a circle around
 * that point. The circle angle phi_spec_loi_thien_ve is stored on the owner, so every guardian
 * shares one rotation and its slot flag offsets it by a quarter turn. The owner's
 * spec_loi_thien_ve_tele counter demotes active guardians from 2 to 1 every 200 calls, and the
 * else branch demotes them as soon as any source value falls below 2.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpecLoiThienVuTamXaProcedure {
	/**
	 * Angle and counter advance once per call, so orbit speed and the 200-call window both depend
	 * on how often the caller runs this.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double distance = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double z2 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double theta = 0;
		// CompoundTag.getDouble returns 0 for an absent key, so an owner that never had these keys
		// set always takes the else branch.
		if (entity.getPersistentData().getDouble("source_spec_1") >= 2
				&& entity.getPersistentData().getDouble("source_spec_2") >= 2 && entity.getPersistentData().getDouble("source_spec_3") >= 2
				&& entity.getPersistentData().getDouble("source_spec_4") >= 2) {
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.35), entity.getZ());
				// Inflating a zero-size box by 135 gives a cube 270 blocks per side around the
				// owner's point 1.35 above its feet. Sorting by squared distance only fixes the
				// order guardians are handled in, since each is updated independently.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(135), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// summoned guardians are matched by a display name holding the owner's UUID
					if (entityiterator instanceof ValkOfLightGodEntity && entityiterator.getDisplayName().getString().equals(entity.getStringUUID())
							&& entityiterator.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa") >= 2) {
						// x2 and z2 run from the guardian's feet to the target, while y2 runs from
						// a point 1.8 above the feet to a spot three quarters of the way up the
						// stored target height.
						x2 = entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve") - entityiterator.getX();
						y2 = entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
								+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75 - (entityiterator.getY() + 1.8);
						z2 = entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve") - entityiterator.getZ();
						// theta is the horizontal distance, used as the adjacent side for the
						// pitch. For x2 = 3, z2 = 4 and y2 = 5, theta is 5 and the pitch comes out
						// at -45 degrees.
						theta = Math.sqrt(x2 * x2 + z2 * z2);
						{
							Entity _ent = entityiterator;
							// atan2 measures from +X, while Minecraft yaw 0 faces +Z, hence the 90
							// degree shift. A target straight along +Z gives atan2(1, 0) = 90,
							// minus 90 = 0.
							_ent.setYRot((float) (Math.toDegrees(Math.atan2(z2, x2)) - 90));
							// A target level with the eye gives atan2(0, theta) = 0, so the pitch
							// is 0. Higher targets make this value negative, which looks up.
							_ent.setXRot((float) (-Math.toDegrees(Math.atan2(y2, theta))));
							// Body and head yaw are set to the same value, and the assignments
							// after it copy yaw and pitch into further rotation fields so every
							// stored rotation matches for this call.
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.f_19859_ = _ent.getYRot();
							_ent.f_19860_ = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.getYRot();
								_entity.f_20886_ = _entity.getYRot();
							}
						}
						// The four slot flags are tested independently. If a guardian has more
						// than one set, each teleport runs in turn and the last one decides where
						// it ends up. The radius is wide times 6, so wide = 2 and phi = 0 put slot
						// 1 at x_target + 12, z_target.
						if (entityiterator.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa_1") >= 1) {
							// The new height equals the aim height, so on the next call y2 is
							// -1.8. With theta = 12 that gives a pitch of about 8.5 degrees,
							// looking slightly down.
							entityiterator.teleportTo(
									entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 0),
									entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
									entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 0));
							// The rotation passed here was computed from the guardian's position
							// before this teleport, not from the spot it is moved to.
							if (entityiterator instanceof ServerPlayer _player)
								_player.connection.teleport(
										entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 0),
										entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
										entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 0),
										entityiterator.getYRot(), entityiterator.getXRot());
						}
						// Slot 2 is a quarter turn ahead of slot 1. With phi = 0 and wide = 2 it
						// lands at x_target, z_target + 12, with cosine only rounding error away
						// from 0.
						if (entityiterator.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa_2") >= 1) {
							entityiterator.teleportTo(
									entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI / 2),
									entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
									entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI / 2));
							if (entityiterator instanceof ServerPlayer _player)
								_player.connection.teleport(
										entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI / 2),
										entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
										entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI / 2),
										entityiterator.getYRot(), entityiterator.getXRot());
						}
						// Slot 3 sits half a turn from slot 1, directly across the target. With
						// phi = 0 and wide = 2 that is x_target - 12, z_target.
						if (entityiterator.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa_3") >= 1) {
							entityiterator.teleportTo(
									entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI),
									entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
									entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI));
							if (entityiterator instanceof ServerPlayer _player)
								_player.connection.teleport(
										entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI),
										entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
										entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI),
										entityiterator.getYRot(), entityiterator.getXRot());
						}
						// Slot 4 is three quarters of a turn ahead. With phi = 0 and wide = 2 it
						// lands at x_target, z_target - 12.
						if (entityiterator.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa_4") >= 1) {
							entityiterator.teleportTo(
									entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 3 * Math.PI / 2),
									entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
									entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
											+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
													* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 3 * Math.PI / 2));
							if (entityiterator instanceof ServerPlayer _player)
								_player.connection.teleport(
										entityiterator.getPersistentData().getDouble("x_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.cos(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 3 * Math.PI / 2),
										entityiterator.getPersistentData().getDouble("y_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("high_target_spec_loi_thien_ve") * 0.75,
										entityiterator.getPersistentData().getDouble("z_target_spec_loi_thien_ve")
												+ entityiterator.getPersistentData().getDouble("wide_target_spec_loi_thien_ve") * 6
														* Math.sin(entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + 3 * Math.PI / 2),
										entityiterator.getYRot(), entityiterator.getXRot());
						}
					}
				}
			}
			// The step of pi/120 is 1.5 degrees, so a full revolution takes 240 calls.
			entity.getPersistentData().putDouble("phi_spec_loi_thien_ve", entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") + Math.PI / 120);
			// The angle is set back to 0 rather than reduced by 2 pi, so the part that overshot 2
			// pi is dropped at each wrap.
			if (entity.getPersistentData().getDouble("phi_spec_loi_thien_ve") > 2 * Math.PI) {
				entity.getPersistentData().putDouble("phi_spec_loi_thien_ve", 0);
			}
			// The counter is incremented before the test, so the demotion pass runs on the 200th
			// call after a reset.
			entity.getPersistentData().putDouble("spec_loi_thien_ve_tele", entity.getPersistentData().getDouble("spec_loi_thien_ve_tele") + 1);
			if (entity.getPersistentData().getDouble("spec_loi_thien_ve_tele") >= 200) {
				// The counter is cleared before the search, so the next window of 200 calls starts
				// at once whether or not any guardian matches.
				entity.getPersistentData().putDouble("spec_loi_thien_ve_tele", 0);
				{
					Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.35), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(135), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The test is for exactly 2, so a guardian whose value is above 2 still
						// passes the aiming loop's test of at least 2 but is never demoted here.
						if (entityiterator instanceof ValkOfLightGodEntity && entityiterator.getDisplayName().getString().equals(entity.getStringUUID())
								&& entityiterator.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa") == 2) {
							// A value of 1 fails the aiming loop's test of at least 2, so this
							// guardian is no longer turned or moved on later calls.
							entityiterator.getPersistentData().putDouble("spec_sum_loi_thien_ve_tam_xa", 1);
						}
					}
				}
			}
		} else {
			// The search runs only when the counter is nonzero. Because the counter is cleared
			// below, later calls in this branch skip the search, and demotion happens once each
			// time a source value drops below 2.
			if (entity.getPersistentData().getDouble("spec_loi_thien_ve_tele") >= 1) {
				{
					Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.35), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(135), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ValkOfLightGodEntity && entityiterator.getDisplayName().getString().equals(entity.getStringUUID())
								&& entityiterator.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa") == 2) {
							entityiterator.getPersistentData().putDouble("spec_sum_loi_thien_ve_tam_xa", 1);
						}
					}
				}
			}
			// Clearing the counter means that once all four source values reach 2 again, the next
			// window starts counting from 0.
			entity.getPersistentData().putDouble("spec_loi_thien_ve_tele", 0);
		}
	}
}
