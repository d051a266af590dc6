/*
 * Draws a particle figure on the server by running particle commands, centred on the stored
 * "x/y/z_de_than_kiem" point and scaled by d = "distance_target". The radius steps from 0 to 3.25d
 * in 0.25d steps. At d and 3d it draws thien_quang_kiep_elec rings, and at 3.25d a fire_2 ring. At
 * 2d it marks points 60° apart, each joined by flame lines to apexes 2d above and below the centre
 * and circled by a smallgauntlet ring of radius 0.5d. Every command runs at permission level 4
 * with output suppressed and forces the particles to all players.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class GodSwordCircle1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double x2 = 0;
		double counter = 0;
		double x1 = 0;
		double z1 = 0;
		double phi1 = 0;
		double phi_2 = 0;
		double i1 = 0;
		double dinhx1 = 0;
		double dinhy1 = 0;
		double dinhz1 = 0;
		double dinhx2 = 0;
		double dinhy2 = 0;
		double dinhz2 = 0;
		double dinhy3 = 0;
		double distance_target = 0;
		// The radius grows by 0.25d per step, so d = 2 visits 0, 0.5, …, 6.5.
		for (double radius = 0; radius <= entity.getPersistentData().m_128459_("distance_target") * 3.25; radius += entity.getPersistentData()
				.m_128459_("distance_target") * 0.25) {
			// Rings are drawn only when the accumulated radius exactly equals d, 3d or 3.25d.
			if (radius == entity.getPersistentData().m_128459_("distance_target") * 1
					|| radius == entity.getPersistentData().m_128459_("distance_target") * 3
					|| radius == entity.getPersistentData().m_128459_("distance_target") * 3.25) {
				// The angular step is π/(40d), so the point count grows with size. For d = 2 the
				// step is π/80, about 160 points per ring.
				for (counter = 0; counter < 6.283185307179586; counter += Math.PI / (entity.getPersistentData().m_128459_("distance_target") * 40)) {
					// Horizontal offset of this ring point from the centre.
					x2 = radius * Math.cos(counter);
					z2 = radius * Math.sin(counter);
					if (radius == entity.getPersistentData().m_128459_("distance_target") * 1) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3((entity.getPersistentData().m_128459_("x_de_than_kiem") + x2),
															entity.getPersistentData().m_128459_("y_de_than_kiem"),
															(entity.getPersistentData().m_128459_("z_de_than_kiem") + z2)),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:thien_quang_kiep_elec ~ ~ ~ 0 0 0 0 1 force @a");
					}
					// Second ring at 3d, with the same particle as the ring at d.
					if (radius == entity.getPersistentData().m_128459_("distance_target") * 3) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3((entity.getPersistentData().m_128459_("x_de_than_kiem") + x2),
															entity.getPersistentData().m_128459_("y_de_than_kiem"),
															(entity.getPersistentData().m_128459_("z_de_than_kiem") + z2)),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:thien_quang_kiep_elec ~ ~ ~ 0 0 0 0 1 force @a");
					}
					// Outer ring at 3.25d uses fire_2 in place of the electric particle.
					if (radius == entity.getPersistentData().m_128459_("distance_target") * 3.25) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3((entity.getPersistentData().m_128459_("x_de_than_kiem") + x2),
															entity.getPersistentData().m_128459_("y_de_than_kiem"),
															(entity.getPersistentData().m_128459_("z_de_than_kiem") + z2)),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:fire_2 ~ ~ ~ 0 0 0 0 1 force @a");
					}
				}
			}
			// Middle layer at 2d: points with lines to the apexes and small circles around them.
			if (radius == entity.getPersistentData().m_128459_("distance_target") * 2) {
				// Angles step by π/3 (60°) around the ring.
				for (phi_2 = 0; phi_2 <= 6.283185307179586; phi_2 += 1.0471975511965976) {
					x2 = radius * Math.cos(phi_2);
					z2 = radius * Math.sin(phi_2);
					// Lines from the upper and lower apex to the current point on the ring
					for (i1 = 0; i1 <= 1; i1 += 0.01) {
						// Line endpoints: the ring point (dinh*1), the upper apex at 2d above the
						// centre (dinh*2) and the lower apex at 2d below it (dinhy3).
						dinhx1 = entity.getPersistentData().m_128459_("x_de_than_kiem") + x2;
						dinhy1 = entity.getPersistentData().m_128459_("y_de_than_kiem");
						dinhz1 = entity.getPersistentData().m_128459_("z_de_than_kiem") + z2;
						dinhx2 = entity.getPersistentData().m_128459_("x_de_than_kiem");
						dinhy2 = entity.getPersistentData().m_128459_("y_de_than_kiem") + entity.getPersistentData().m_128459_("distance_target") * 2;
						dinhz2 = entity.getPersistentData().m_128459_("z_de_than_kiem");
						dinhy3 = entity.getPersistentData().m_128459_("y_de_than_kiem") - entity.getPersistentData().m_128459_("distance_target") * 2;
						// Linear interpolation from the upper apex (i1 = 0) to the ring point (i1
						// = 1), with about 100 samples at a 0.01 step.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3((dinhx2 + i1 * (dinhx1 - dinhx2)), (dinhy2 + i1 * (dinhy1 - dinhy2)), (dinhz2 + i1 * (dinhz1 - dinhz2))),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a");
						// Same interpolation from the lower apex, sharing the horizontal path with
						// the upper line.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3((dinhx2 + i1 * (dinhx1 - dinhx2)), (dinhy3 + i1 * (dinhy1 - dinhy3)), (dinhz2 + i1 * (dinhz1 - dinhz2))),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a");
					}
					// Small circle of radius 0.5d around the ring point, at the centre's height,
					// with step π/(20d). For d = 2 that is about 80 points.
					for (phi1 = 0; phi1 <= 6.283185307179586; phi1 += Math.PI / (entity.getPersistentData().m_128459_("distance_target") * 20)) {
						x1 = (entity.getPersistentData().m_128459_("distance_target") * 0.5 * Math.cos(phi1)) + x2;
						z1 = (entity.getPersistentData().m_128459_("distance_target") * 0.5 * Math.sin(phi1)) + z2;
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3((entity.getPersistentData().m_128459_("x_de_than_kiem") + x1),
													entity.getPersistentData().m_128459_("y_de_than_kiem"),
													(entity.getPersistentData().m_128459_("z_de_than_kiem") + z1)),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:smallgauntlet ~ ~ ~ 0 0 0 0 1 force @a");
					}
				}
			}
		}
	}
}
