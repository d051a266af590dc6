/*
 * On tick 16 of a per-call counter, spawns THO_HOANG_KIEM_PROJECTILE entities on a vertical ring
 * around a point offset from the caster. Each freshly spawned projectile is then found by a small
 * search at its position. It gets attack state, its ring angle and the caster's UUID, and is
 * rotated to face outward from the caster's raised position. Tick 35 clears the caster's attack
 * state, raises "can_ranger_tele" and resets the counter.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.ThoHoangKiemProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Spec2RangerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double radius1 = 0;
		double spawn = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double radius = 0;
		double z1 = 0;
		double y1 = 0;
		double delta = 0;
		double x1 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double phi1 = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		entity.getPersistentData().m_128347_("fixed_tick", 3);
		// Each call adds one to "tick_normal". Ring creation needs exactly 16 and the reset
		// exactly 30 + 5 = 35.
		entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
		if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("spec_2_ranger");
		}
		if (entity.getPersistentData().m_128459_("tick_normal") == 16) {
			phi2 = 0;
			// Circle of projectiles with radius 3 behind and above the caster
			while (phi2 < 6.283185307179586) {
				rx1 = 3 * Math.cos(phi2);
				ry1 = 3 * Math.sin(phi2);
				if (world instanceof ServerLevel _level) {
					// The sin(0) and cos(0) terms reduce to 0 and 1. The ring centre is therefore
					// caster + (1.5·sin(yaw), 2, −1.5·cos(yaw)), with rx1 added along (cos(yaw),
					// 0, sin(yaw)) and ry1 added vertically, using the caster's yaw value as
					// given. Example: yaw 0 and phi2 = 0 give (x + 3, y + 2, z − 1.5).
					Entity entityToSpawn = WaifuOfGodModEntities.THO_HOANG_KIEM_PROJECTILE.get().m_262496_(_level, BlockPos.m_274561_(
							(entity.m_20185_() + -1 * Math.sin(entity.m_146908_()) * Math.cos(0) * -1.5 + rx1 * Math.cos(entity.m_146908_()) - ry1 * Math.sin(entity.m_146908_()) * Math.sin(0)),
							(entity.m_20186_() + 2 + -1 * Math.sin(0) * -1.5 + ry1 * Math.cos(0)),
							(entity.m_20189_() + Math.cos(entity.m_146908_()) * Math.cos(0) * -1.5 + rx1 * Math.sin(entity.m_146908_()) + ry1 * Math.cos(entity.m_146908_()) * Math.sin(0))), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3(
							(entity.m_20185_() + -1 * Math.sin(entity.m_146908_()) * Math.cos(0) * -1.5 + rx1 * Math.cos(entity.m_146908_()) - ry1 * Math.sin(entity.m_146908_()) * Math.sin(0)),
							(entity.m_20186_() + 2 + -1 * Math.sin(0) * -1.5 + ry1 * Math.cos(0)),
							(entity.m_20189_() + Math.cos(entity.m_146908_()) * Math.cos(0) * -1.5 + rx1 * Math.sin(entity.m_146908_()) + ry1 * Math.cos(entity.m_146908_()) * Math.sin(0)));
					// The search recomputes the same point and looks within 1 block of it to find
					// the projectile just spawned.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only projectiles whose "type_attack" is still 0 are claimed. Ones
						// already set to 3 by an earlier pass are left as they are when rings
						// overlap.
						if (entityiterator instanceof ThoHoangKiemProjectileEntity && entityiterator.getPersistentData().m_128459_("type_attack") == 0) {
							entityiterator.getPersistentData().m_128347_("type_attack", 3);
							entityiterator.getPersistentData().m_128347_("live", 3);
							entityiterator.getPersistentData().m_128347_("phi", phi2);
							// The caster's UUID is stored as a string so the projectile can refer
							// back to its source.
							entityiterator.getPersistentData().m_128359_("uuid_source", (entity.m_20149_() + ""));
							// Point the projectile away from the ring centre
							direct_x1 = entityiterator.m_20185_() - entity.m_20185_();
							// The direction is measured from the caster's position raised by 2
							// blocks, and phi1 is its horizontal length.
							direct_y1 = entityiterator.m_20186_() - (entity.m_20186_() + 2);
							direct_z1 = entityiterator.m_20189_() - entity.m_20189_();
							phi1 = Math.sqrt(Math.pow(direct_x1, 2) + Math.pow(direct_z1, 2));
							{
								Entity _ent = entityiterator;
								// Both angles are converted to degrees and offset by 90. Example:
								// a projectile straight along +x at the same height gets yaw 0 +
								// 90 = 90 and pitch 0 + 90 = 90. The previous-rotation, body and
								// head fields are then copied from these so no turn is
								// interpolated.
								_ent.m_146922_((float) (Math.toDegrees(Math.atan2(direct_z1, direct_x1)) + 90));
								_ent.m_146926_((float) (Math.toDegrees(Math.atan2(direct_y1, phi1)) + 90));
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
						}
					}
				}
				phi2 = phi2 + 0.5235987755982988;
			}
		}
		// Tick 35 ends the skill. It clears "type_attack", adds one to "can_ranger_tele", clears
		// the animation and resets the counter to 0.
		if (entity.getPersistentData().m_128459_("tick_normal") == 35) {
			entity.getPersistentData().m_128347_("type_attack", 0);
			entity.getPersistentData().m_128347_("can_ranger_tele", (entity.getPersistentData().m_128459_("can_ranger_tele") + 1));
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			entity.getPersistentData().m_128347_("tick_normal", 0);
		}
	}
}
