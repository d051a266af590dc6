/*
 * Per-call behaviour for a sub-boss entity. Each call refreshes resistance, marks the entity in
 * persistent data, regenerates health and emits a particle, then runs TargetSubBoss1Procedure
 * before acting on the Mob target. With a target, the entity faces it, is pulled toward it, and
 * opens a short defense window when the target is within 4 blocks; without a target, the window
 * decays. The attack_accept_target flag is set while a target exists and cleared once accept_def
 * reaches 0 after the target is gone. That flag decides whether
 * AttackLoiThienVeTamGanDefenseProcedure runs in this call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LoiThienVeChanTienTamGanThuTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z_attack = 0;
		double y_attack = 0;
		double theta_attack = 0;
		double x_attack = 0;
		// The effect lasts 30 ticks at amplifier 1 and is reapplied on each call, so it stays
		// active while the calls keep coming.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, (false), (false)));
		// Both tags are rewritten on every call, so changes made elsewhere do not last past the
		// next call.
		entity.getPersistentData().putDouble("sub_boss", 1);
		entity.getPersistentData().putDouble("canh_gioi", 11);
		// Heals 1.5 per call only while alive and below max. The vanilla setHealth clamps to max
		// health, so 19.5 of 20 becomes 20.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1.5));
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, (entity.getY() + 1), z, 1, 0.25, 0.35, 0.25, 0.02);
		// Runs before the target is read, so the checks below see whatever target this call
		// leaves.
		TargetSubBoss1Procedure.execute(world, entity);
		if ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("attack_accept_target", 1);
			if (!(entity.getPersistentData().getDouble("demigod_super_ulti_attack") == 1)) {
				// Offsets are self minus target, measured from 1.8 above the feet to 85% of the
				// target's height. Yaw atan2(z, x) + 90 turns the entity toward the target, and
				// the pitch is positive (looking down) when it stands higher. Facing is skipped
				// while demigod_super_ulti_attack is 1.
				x_attack = entity.getX() - (entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getX();
				y_attack = (entity.getY() + 1.8) - ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getY()
						+ (entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getBbHeight() * 0.85);
				z_attack = entity.getZ() - (entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getZ();
				theta_attack = Math.sqrt((Math.pow(x_attack, 2) + Math.pow(z_attack, 2)));
				{
					Entity _ent = entity;
					_ent.setYRot((float) (Math.toDegrees(Math.atan2(z_attack, x_attack)) + 90));
					_ent.setXRot((float) Math.toDegrees(Math.atan2(y_attack, theta_attack)));
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.f_19859_ = _ent.getYRot();
					_ent.f_19860_ = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.getYRot();
						_entity.f_20886_ = _entity.getYRot();
					}
				}
			}
			// Velocity is replaced each call with 10% of the displacement to the target, so a
			// target 20 blocks away gives 2 blocks of motion, and the pull shrinks as the gap
			// closes.
			entity.setDeltaMovement(new Vec3((0.1 * ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getX() - entity.getX())),
					(0.1 * ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getY() - entity.getY())),
					(0.1 * ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getZ() - entity.getZ()))));
			{
				// If the target is inside the 4-block box around mid-body, accept_def is raised to
				// 3 unless it is already above 3, and follow_target_loi_thien is set to 3.
				Vec3 _center = new Vec3((entity.getX()), (entity.getY() + 1.25), (entity.getZ()));
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null) == entityiterator)) {
						if (entity.getPersistentData().getDouble("accept_def") <= 3) {
							entity.getPersistentData().putDouble("accept_def", 3);
						}
						entity.getPersistentData().putDouble("follow_target_loi_thien", 3);
					}
				}
			}
			// Decay runs in the same call, so a close call stores 2.5. Values of 0 or above 3 are
			// not changed.
			if ((entity.getPersistentData().getDouble("accept_def")) > 0 && (entity.getPersistentData().getDouble("accept_def")) <= 3) {
				entity.getPersistentData().putDouble("accept_def", (entity.getPersistentData().getDouble("accept_def") - 0.5));
			}
		} else {
			// Once the target is lost, accept_def falls from 3 to exactly 0 after six calls (3,
			// 2.5, …, 0.5, 0), since steps of 0.5 are exact in double.
			if ((entity.getPersistentData().getDouble("accept_def")) > 0 && (entity.getPersistentData().getDouble("accept_def")) <= 3) {
				entity.getPersistentData().putDouble("accept_def", (entity.getPersistentData().getDouble("accept_def") - 0.5));
			}
			// The flag and both spec counters are cleared only at exactly 0, so the attack keeps
			// running during the decay. If accept_def was never raised, they are cleared on the
			// first call without a target.
			if ((entity.getPersistentData().getDouble("attack_accept_target")) == 1 && (entity.getPersistentData().getDouble("accept_def")) == 0) {
				entity.getPersistentData().putDouble("attack_accept_target", 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_1", 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_2", 0);
			}
		}
		// Runs in every call where the flag is still set, with or without a current target.
		if ((entity.getPersistentData().getDouble("attack_accept_target")) == 1) {
			AttackLoiThienVeTamGanDefenseProcedure.execute(world, x, y, z, entity);
		}
	}
}
