/*
 * Runs one attack step for the entity, and only while its persistent tran_linh_ticks_accept value
 * is exactly 1. When the mob's m_5448_ entity is present, the tran_linh_follow and
 * tran_linh_step_attack values decide whether it paths toward that entity. It then turns toward it
 * and either keeps melee pathing or counts matches toward teleporting to its last recorded
 * position. After that, step 0 hands off to StartAttackTranLinhChienVeProcedure and step 1 to
 * NuTranLinhChooseAttackMeleeProcedure. Readiness values such as tran_linh_follow and
 * tran_linh_accept_melee are written by NuTranLinhChienVeTargetTrueProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NuTranLinhChienVeAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		if (entity.getPersistentData().m_128459_("tran_linh_ticks_accept") == 1) {
			// m_5448_ is fetched again at every use below, and every such use sits inside this
			// non-null check.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				if (entity.getPersistentData().m_128459_("tran_linh_step_attack") == 1) {
					// Only a follow value of 1.5 or less paths toward the entity. A value of 3,
					// written by the targeting procedure when the entity is inside its 2-block
					// box, takes the else branch.
					if (entity.getPersistentData().m_128459_("tran_linh_follow") <= 1.5) {
						// Pathing is refreshed only on calls where tran_linh_tick is 0.
						if (entity.getPersistentData().m_128459_("tran_linh_tick") == 0) {
							{
								Entity _ent = entity;
								if (_ent instanceof NuTranLinhChienVeEntity) {
									((NuTranLinhChienVeEntity) _ent).setAnimation("empty");
								}
							}
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1.2);
							// The two flags get false and true here and the reverse in the else
							// branch, so they always change together.
							entity.m_20260_(false);
							entity.m_6858_(true);
						}
					} else {
						entity.m_20260_(true);
						entity.m_6858_(false);
					}
				}
				// The facing and teleport logic below runs only while time_attack_fixed is under
				// 1.5.
				if (entity.getPersistentData().m_128459_("time_attack_fixed") < 1.5) {
					// Turn to face the target
					x1 = entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_();
					// Compares a point 2.8 above this entity with a point 85% up the other
					// entity's height. For example, at equal y and height 2, y1 = 2.8 − 1.7 = 1.1,
					// which gives a positive pitch.
					y1 = entity.m_20186_() + 2.8 - ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.85);
					z1 = entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_();
					theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
					{
						Entity _ent = entity;
						// The yaw is the atan2 angle of the offset from the other entity plus 90°.
						// For example, x1 = 0 and z1 = −5 (other entity 5 blocks toward +z) gives
						// −90 + 90 = 0, which faces +z.
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90.0));
						_ent.m_146926_((float) Math.toDegrees(Math.atan2(y1, theta1)));
						// The same yaw, and the pitch, are also written into each other rotation
						// setter and field below.
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// When melee readiness is at least 1.5, it keeps pathing at the slower speed
					// 0.5 and resets the teleport counter.
					if (entity.getPersistentData().m_128459_("tran_linh_accept_melee") >= 1.5) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 0.5);
						entity.getPersistentData().m_128347_("time_tele_target1", 0);
					} else {
						// Count ticks while the target is within range and remember its last position
						{
							// The box is 25 around the passed-in x, y, z. Only the entity equal to
							// m_5448_ matches, so the counter rises by at most 1 per call.
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
									entity.getPersistentData().m_128347_("time_tele_target1", (entity.getPersistentData().m_128459_("time_tele_target1") + 1));
									entity.getPersistentData().m_128347_("x_target_tele", entityiterator.m_20185_());
									entity.getPersistentData().m_128347_("y_target_tele", entityiterator.m_20186_());
									entity.getPersistentData().m_128347_("z_target_tele", entityiterator.m_20189_());
								}
							}
						}
						// After 200 counted matches, the counter resets and the entity moves to
						// the last recorded position.
						if (entity.getPersistentData().m_128459_("time_tele_target1") >= 200) {
							entity.getPersistentData().m_128347_("time_tele_target1", 0);
							{
								Entity _ent = entity;
								_ent.m_6021_(entity.getPersistentData().m_128459_("x_target_tele"), entity.getPersistentData().m_128459_("y_target_tele"), entity.getPersistentData().m_128459_("z_target_tele"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_target_tele"), entity.getPersistentData().m_128459_("y_target_tele"),
											entity.getPersistentData().m_128459_("z_target_tele"), _ent.m_146908_(), _ent.m_146909_());
							}
							// Particles appear at the passed-in x, y, z, not at the teleport
							// destination.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x, (y + 1.5), z, 30, 0.7, 1, 0.7, 0.05);
						}
					}
				}
			}
			// This dispatch runs whenever tran_linh_ticks_accept is 1, even when m_5448_ is null.
			if (entity.getPersistentData().m_128459_("tran_linh_step_attack") == 0) {
				StartAttackTranLinhChienVeProcedure.execute(world, entity);
			} else if (entity.getPersistentData().m_128459_("tran_linh_step_attack") == 1) {
				NuTranLinhChooseAttackMeleeProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
