/*
 * Draws two rings of custom particles that advance along a stored direction, and damages mobs near
 * a ring's centre once it has gone far enough. Every input comes from the caster's persistent
 * data: the start angle rad_am_duong, two progress values dis_am_duong_1 and dis_am_duong_2, a
 * direction vector x/y/z_pha_liet_quyen, and yaw and pitch angles. Nothing here changes those
 * values, so the calling code decides how the rings move from one call to the next. Each ring
 * shrinks as a black ring and then becomes a small white ring that deals damage.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AmDuongSongDaoWindProcedure {
	/**
	 * Returns early for a null entity. Particles spawn only in a ServerLevel, but the entity
	 * search and the damage run for any LevelAccessor.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// r_1 holds the ring radius in both loops, and r_2 is the angle of the second loop, not a
		// radius.
		double r_1 = 0;
		double r_2 = 0;
		double angle = 0;
		double dx = 0;
		double dy = 0;
		// rings of particles, rotated by the stored yaw and pitch, advancing along the stored direction
		for (angle = entity.getPersistentData().m_128459_("rad_am_duong"); angle <= (6.2831853071795864769252867665590 + entity.getPersistentData().m_128459_("rad_am_duong")); angle += Math.PI / 6) {
			// The phase is d = dis_am_duong_1 - 2. The black ring shows while d is in [-2, 1.5],
			// that is, while dis_am_duong_1 is in [0, 3.5]. A missing key reads as 0, which gives
			// d = -2, so the black ring shows from the start.
			if ((entity.getPersistentData().m_128459_("dis_am_duong_1") - 2) <= 1.5 && (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2) >= -2) {
				// The radius shrinks as progress grows: dis 0 gives sqrt(3.5)+0.8 ≈ 2.67, dis 2
				// gives about 2.02, and dis 3.5 gives 0.8. The range check above keeps |dis| at
				// most 3.5, so the square root never gets a negative argument.
				r_1 = Math.sqrt(3.5 - Math.abs(entity.getPersistentData().m_128459_("dis_am_duong_1"))) + 0.8;
				dx = r_1 * Math.sin(angle);
				dy = r_1 * Math.cos(angle);
				// Each particle sits at the entity position plus 1.625 up, plus the direction
				// vector times d. On top of that it adds dx along (cos yaw, 0, sin yaw) and dy
				// along (-sin yaw·sin pitch, cos pitch, cos yaw·sin pitch), which tilts the ring
				// by the stored angles. A count of 1 with zero spread puts exactly one particle
				// there.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(),
							(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)
									+ dx * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
									- dy * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math
											.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)
									+ dy * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)
									+ dx * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) + dy * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
											* Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							1, 0, 0, 0, 0);
			}
			// The white phase covers d in [1.5, 3.5], that is, dis_am_duong_1 in [3.5, 5.5]. At
			// exactly d = 1.5 both branches run. The fixed 0.8 radius matches the black ring's
			// final size.
			if ((entity.getPersistentData().m_128459_("dis_am_duong_1") - 2) >= 1.5 && (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2) <= 3.5) {
				dx = 0.8 * Math.sin(angle);
				dy = 0.8 * Math.cos(angle);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(),
							(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)
									+ dx * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
									- dy * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math
											.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)
									+ dy * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)
									+ dx * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) + dy * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
											* Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							1, 0, 0, 0, 0);
				{
					// The damage centre is the ring centre without the dx/dy offset.
					Vec3 _center = new Vec3(
							(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)),
							(entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_1") - 2)));
					// Finds every entity within 2 blocks of the centre on each axis, nearest
					// first. The sort only sets the order in which the hits land.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// This search sits inside the angle loop, so it and the damage repeat once per
					// angle step, not once per call.
					for (Entity entityiterator : _entfound) {
						// Entities with persistent type 1 are skipped; both procedures that follow
						// in this document set that tag on their own entity. Anything that is not
						// a Mob is never hit.
						if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10);
						}
					}
				}
			}
		}
		// The second ring uses the same π/6 step, with both its start and its end shifted by one
		// step.
		for (r_2 = entity.getPersistentData().m_128459_("rad_am_duong") + (Math.PI / 6); r_2 <= (6.2831853071795864769252867665590 + entity.getPersistentData().m_128459_("rad_am_duong")
				+ (Math.PI / 6)); r_2 += (Math.PI / 6)) {
			// The phase is d = dis_am_duong_2 - 3. The black ring covers dis_am_duong_2 in [1,
			// 4.5], and the white phase below covers [4.5, 6.5].
			if ((entity.getPersistentData().m_128459_("dis_am_duong_2") - 3) <= 1.5 && (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3) >= -2) {
				// For example, dis 3 gives sqrt(1.5)+0.8 ≈ 2.02 and dis 4.5 gives 0.8. The range
				// check keeps the square root's argument at zero or above.
				r_1 = Math.sqrt(4.5 - Math.abs(entity.getPersistentData().m_128459_("dis_am_duong_2"))) + 0.8;
				dx = (r_1) * Math.sin(r_2);
				dy = (r_1) * Math.cos(r_2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(),
							(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)
									+ dx * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
									- dy * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math
											.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)
									+ dy * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)
									+ dx * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) + dy * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
											* Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							1, 0, 0, 0, 0);
			}
			if ((entity.getPersistentData().m_128459_("dis_am_duong_2") - 3) >= 1.5 && (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3) <= 3.5) {
				dx = 0.8 * Math.sin(r_2);
				dy = 0.8 * Math.cos(r_2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(),
							(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)
									+ dx * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
									- dy * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math
											.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)
									+ dy * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)
									+ dx * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) + dy * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
											* Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))),
							1, 0, 0, 0, 0);
				{
					Vec3 _center = new Vec3(
							(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)),
							(entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * (entity.getPersistentData().m_128459_("dis_am_duong_2") - 3)));
					// Uses the same 2-block search and 10 damage as the first ring, and it
					// likewise repeats for each angle step.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10);
						}
					}
				}
			}
		}
	}
}
