/*
 * Per-tick behaviour for one entity: it renews a short resistance effect, writes the "sub_boss"
 * and "canh_gioi" values, heals a little, then calls TargetSubBoss1Procedure and chases its Mob
 * target. The chase state lives in persistent data as three counters: "attack_accept_target",
 * "accept_attack" and "follow_target_loi_thien". They are set while the target is close and
 * drained by 0.5 per call once it is not. While "attack_accept_target" is 1, each call also runs
 * AttackLoiThienVeTamGanAttackProcedure, including the grace calls after the target is lost.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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

public class LoiThienVeChanTienTamGanTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_random = 0;
		double z_random = 0;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, false, false));
		entity.getPersistentData().putDouble("sub_boss", 1);
		entity.getPersistentData().putDouble("canh_gioi", 11);
		// Heals 1 point per call only while alive and below max; setHealth clamps to max health,
		// so 99.5 of 100 becomes 100, not 100.5.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0 && (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getHealth() : -1) < (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMaxHealth() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getHealth() : -1) + 1));
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, (entity.getY() + 1), z, 1, 0.25, 0.35, 0.25, 0.02);
		// Runs before the target is read below, so whatever target it leaves on the Mob is the one
		// chased in this call.
		TargetSubBoss1Procedure.execute(world, entity);
		if (((entity instanceof Mob _mobEnt7 ? _mobEnt7.getTarget() : null)) != null) {
			if (entity instanceof Mob _mobEnt8)
				_mobEnt8.getNavigation().moveTo(((entity instanceof Mob _mobEnt9 ? _mobEnt9.getTarget() : null)).getX(), ((entity instanceof Mob _mobEnt10 ? _mobEnt10.getTarget() : null)).getY(), ((entity instanceof Mob _mobEnt11 ? _mobEnt11.getTarget() : null)).getZ(), 0.7);
			entity.getPersistentData().putDouble("attack_accept_target", 1);
			Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
			// The search region is a cube of half-width 4 around the point one block above the
			// feet, not a sphere; it serves only to test whether the target is inside it.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (((entity instanceof Mob _mobEnt15 ? _mobEnt15.getTarget() : null)) == (entityiterator)) {
					// Raises accept_attack to 3 but leaves larger values alone, and those larger
					// values are also skipped by the decay below.
					if (entity.getPersistentData().getDouble("accept_attack") <= 3) {
						entity.getPersistentData().putDouble("accept_attack", 3);
					}
					entity.getPersistentData().putDouble("follow_target_loi_thien", 3);
				}
			}
			if (entity.getPersistentData().getDouble("accept_attack") > 0 && entity.getPersistentData().getDouble("accept_attack") <= 3) {
				entity.getPersistentData().putDouble("accept_attack", (entity.getPersistentData().getDouble("accept_attack") - 0.5));
			}
			if (entity.getPersistentData().getDouble("follow_target_loi_thien") > 0) {
				entity.getPersistentData().putDouble("follow_target_loi_thien", (entity.getPersistentData().getDouble("follow_target_loi_thien") - 0.5));
			}
			// Trace: a call with the target in the cube sets 3, and the decay drops it to 2.5.
			// Later calls without it give 2.0, 1.5 and 1.0, so the lunge starts on the third call
			// away. An entity whose target never came close reads 0 and lunges at once.
			if (entity.getPersistentData().getDouble("follow_target_loi_thien") <= 1) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, (entity.getY() + 1), z, 1, 0.25, 0.35, 0.25, 0.02);
				// Velocity is 10% of the offset to the target, so a target 20 blocks away along x
				// gives 2.0 blocks per tick.
				entity.setDeltaMovement(new Vec3(0.1 * ((entity instanceof Mob _mobEnt44 ? _mobEnt44.getTarget() : null).getX() - entity.getX()), 0.1 * ((entity instanceof Mob _mobEnt47 ? _mobEnt47.getTarget() : null).getY() - entity.getY()), 0.1 * ((entity instanceof Mob _mobEnt50 ? _mobEnt50.getTarget() : null).getZ() - entity.getZ())));
			}
		} else if (entity.getPersistentData().getDouble("attack_accept_target") == 1 && entity.getPersistentData().getDouble("accept_attack") > 0) {
			// With no target, 0.5 steps from 2.5 reach exactly 0 after five calls, because halves
			// are exact in doubles. The == 0 test below relies on that, and the next call then
			// clears the flags.
			entity.getPersistentData().putDouble("accept_attack", Math.max(0, entity.getPersistentData().getDouble("accept_attack") - 0.5));
		} else if (entity.getPersistentData().getDouble("attack_accept_target") == 1 && entity.getPersistentData().getDouble("accept_attack") == 0) {
			entity.getPersistentData().putDouble("attack_accept_target", 0);
			entity.getPersistentData().putDouble("spec_loi_thien_ve_1", 0);
			entity.getPersistentData().putDouble("spec_loi_thien_ve_2", 0);
		}
		if (entity.getPersistentData().getDouble("attack_accept_target") == 1) {
			AttackLoiThienVeTamGanAttackProcedure.execute(world, x, y, z, entity);
		}
	}
}
