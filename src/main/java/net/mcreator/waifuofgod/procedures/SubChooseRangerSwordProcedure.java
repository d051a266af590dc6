/*
 * Prepares a ranged sword attack for a mob that has a target. It stores in persistent data an aim
 * direction as yaw, pitch and a unit look vector, along with the starting position, a size value
 * for the target and a travel distance, and turns the mob to that aim. With no target it clears
 * the ranged-attack state.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class SubChooseRangerSwordProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double distance_tar = 0;
		double dx = 0;
		double dz = 0;
		double dy = 0;
		if ((entity instanceof Mob _ent ? _ent.getTarget() : null) != null) {
			// dx, dy and dz run from the target to the mob; the two +1.5 offsets cancel, so dy is
			// just the difference between the feet heights.
			dx = entity.getX() - (entity instanceof Mob _ent ? _ent.getTarget() : null).getX();
			dy = (entity.getY() + 1.5) - ((entity instanceof Mob _ent ? _ent.getTarget() : null).getY() + 1.5);
			dz = entity.getZ() - (entity instanceof Mob _ent ? _ent.getTarget() : null).getZ();
			distance_tar = Math.sqrt(Math.pow(dx, 2) + Math.pow(dz, 2));
			// Yaw and pitch are kept in radians here and turned into degrees only when they are
			// applied to the entity.
			entity.getPersistentData().putDouble("yaw_fixed", (Math.atan2(dz, dx) + Math.toRadians(90)));
			entity.getPersistentData().putDouble("pitch_fixed", Math.atan2(dy, distance_tar));
			// The look vector follows Minecraft's yaw/pitch convention. For example, a target due
			// +x gives dx = -d and dz = 0, so yaw = π + π/2 = 270°, x1_look = -sin(270°) = 1 and
			// z1_look = 0, pointing at the target. A mob above its target gets a positive pitch
			// and a negative y1_look.
			entity.getPersistentData().putDouble("x1_look", (-1) * Math.sin(entity.getPersistentData().getDouble("yaw_fixed")) * Math.cos(entity.getPersistentData().getDouble("pitch_fixed")));
			entity.getPersistentData().putDouble("y1_look", (-1) * Math.sin(entity.getPersistentData().getDouble("pitch_fixed")));
			entity.getPersistentData().putDouble("z1_look", Math.cos(entity.getPersistentData().getDouble("yaw_fixed")) * Math.cos(entity.getPersistentData().getDouble("pitch_fixed")));
			// The mob's current position is kept as the fixed starting point of the attack.
			entity.getPersistentData().putDouble("x_fixed", entity.getX());
			entity.getPersistentData().putDouble("y_fixed", entity.getY());
			entity.getPersistentData().putDouble("z_fixed", entity.getZ());
			{
				Entity _ent = entity;
				_ent.setYRot((float) (Math.toDegrees(entity.getPersistentData().getDouble("yaw_fixed"))));
				_ent.setXRot((float) (Math.toDegrees(entity.getPersistentData().getDouble("pitch_fixed"))));
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.f_19859_ = _ent.getYRot();
				_ent.f_19860_ = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.getYRot();
					_entity.f_20886_ = _entity.getYRot();
				}
			}
			// length_side is 0.4 times the larger of the target's width and height, with a floor
			// of 1; a 0.6 by 1.8 box gives 0.72, which is raised to 1.
			if ((entity instanceof Mob _ent ? _ent.getTarget() : null).getBbWidth() <= (entity instanceof Mob _ent ? _ent.getTarget() : null).getBbHeight()) {
				entity.getPersistentData().putDouble("length_side", ((entity instanceof Mob _ent ? _ent.getTarget() : null).getBbHeight() * 0.4));
			} else {
				entity.getPersistentData().putDouble("length_side", ((entity instanceof Mob _ent ? _ent.getTarget() : null).getBbWidth() * 0.4));
			}
			if (entity.getPersistentData().getDouble("length_side") < 1) {
				entity.getPersistentData().putDouble("length_side", 1);
			}
			// loop_dist_target is the 3D distance to the target plus 1.25 times length_side; for
			// example, 10 blocks with length_side 1 gives 11.25.
			entity.getPersistentData().putDouble("loop_dist_target",
					Math.sqrt(Math.pow(entity.getX() - (entity instanceof Mob _ent ? _ent.getTarget() : null).getX(), 2) + Math.pow((entity.getY() + 1.5) - ((entity instanceof Mob _ent ? _ent.getTarget() : null).getY() + 1.5), 2)
							+ Math.pow(entity.getZ() - (entity instanceof Mob _ent ? _ent.getTarget() : null).getZ(), 2)) + (entity.getPersistentData().getDouble("length_side") * 1.25));
		} else {
			// Without a target, the attack counters and the acceptance flag are set to 0 and the
			// animation is cleared; can_huyen_am_ranger_spec is written back with its value
			// unchanged.
			entity.getPersistentData().putDouble("huyen_am_ranger_attack", 0);
			entity.getPersistentData().putDouble("huyen_am_ranger_tick", 0);
			entity.getPersistentData().putDouble("accept_ranger", 0);
			entity.getPersistentData().putDouble("can_huyen_am_ranger_spec", (entity.getPersistentData().getDouble("can_huyen_am_ranger_spec") + 0));
			if (entity instanceof HuyenAmThanhNuEntity) {
				((HuyenAmThanhNuEntity) entity).setAnimation("empty");
			}
		}
	}
}
