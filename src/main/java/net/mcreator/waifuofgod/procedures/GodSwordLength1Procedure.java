/*
 * Draws a flat particle rune on the horizontal plane at the sword-base point stored in the
 * entity's persistent data (x_de_than_kiem, y_de_than_kiem, z_de_than_kiem), sized by its
 * distance_target value. An outer loop steps a radius through multiples of distance_target. At two
 * chosen radii it computes six hexagon corners, then sweeps a parameter from 0 to 1 to place
 * points along straight lines between them. Each point is emitted by running a particle command in
 * the server level, so nothing is drawn unless the world is a ServerLevel.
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

public class GodSwordLength1Procedure {
	/**
	 * Every size and position is read from the entity's persistent tag at the moment it is used,
	 * so those keys must be set before this is called.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double dinhx10 = 0;
		double dinhx11 = 0;
		double dinhx12 = 0;
		double dinhz10 = 0;
		double dinhz11 = 0;
		double dinhz12 = 0;
		double dinhx7 = 0;
		double dinhx8 = 0;
		double dinhx9 = 0;
		double dinhz7 = 0;
		double dinhz8 = 0;
		double dinhz9 = 0;
		double rad_1 = 0;
		double dinhx1 = 0;
		double dinhx2 = 0;
		double dinhx3 = 0;
		double dinhx4 = 0;
		double dinhx5 = 0;
		double dinhx6 = 0;
		double dinhz1 = 0;
		double dinhz2 = 0;
		double dinhz3 = 0;
		double dinhz4 = 0;
		double dinhz5 = 0;
		double dinhz6 = 0;
		double distance_target = 0;
		// The radius grows in quarter steps of distance_target up to 3.25 times it. With
		// distance_target 2 the step is 0.5 and the radius visits 0, 0.5, ..., 6.5, which is 14
		// values. If distance_target is negative, the condition fails at once and nothing is
		// drawn.
		for (; rad_1 <= entity.getPersistentData().m_128459_("distance_target") * 3.25; rad_1 += entity.getPersistentData().m_128459_("distance_target") * 0.25) {
			// Only a radius exactly equal to 1 or 2.5 times distance_target draws anything. With
			// distance_target 2 those are radius 2, the inner star, and radius 5, the outer ring,
			// reached after 4 and 10 steps.
			if (rad_1 == entity.getPersistentData().m_128459_("distance_target") * 1 || rad_1 == entity.getPersistentData().m_128459_("distance_target") * 2.5) {
				i = 0;
				// the six corners of a hexagon of radius rad_1 around the sword base
				dinhx10 = entity.getPersistentData().m_128459_("x_de_than_kiem") + 0 * rad_1 * Math.cos(Math.toRadians(30));
				// Corners 10 and 7 lie on +z and -z at the full radius, and the other four lie at
				// ±r·cos30 on x and ±r·sin30 on z. All six are therefore 60 degrees apart on the
				// circle. For example, r = 2 puts 10 at (0, 2), 12 at (1.732, -1) and 11 at
				// (-1.732, -1) relative to the base.
				dinhz10 = entity.getPersistentData().m_128459_("z_de_than_kiem") + 1 * rad_1;
				dinhx11 = entity.getPersistentData().m_128459_("x_de_than_kiem") + -1 * rad_1 * Math.cos(Math.toRadians(30));
				dinhz11 = entity.getPersistentData().m_128459_("z_de_than_kiem") + -1 * rad_1 * Math.sin(Math.toRadians(30));
				dinhx12 = entity.getPersistentData().m_128459_("x_de_than_kiem") + 1 * rad_1 * Math.cos(Math.toRadians(30));
				dinhz12 = entity.getPersistentData().m_128459_("z_de_than_kiem") + -1 * rad_1 * Math.sin(Math.toRadians(30));
				dinhx7 = entity.getPersistentData().m_128459_("x_de_than_kiem") + 0 * rad_1 * Math.cos(Math.toRadians(30));
				// Corners 7, 8 and 9 are corners 10, 11 and 12 with z mirrored about the base,
				// giving a second triangle that points the other way.
				dinhz7 = entity.getPersistentData().m_128459_("z_de_than_kiem") + -1 * rad_1;
				dinhx8 = entity.getPersistentData().m_128459_("x_de_than_kiem") + -1 * rad_1 * Math.cos(Math.toRadians(30));
				dinhz8 = entity.getPersistentData().m_128459_("z_de_than_kiem") + 1 * rad_1 * Math.sin(Math.toRadians(30));
				dinhx9 = entity.getPersistentData().m_128459_("x_de_than_kiem") + 1 * rad_1 * Math.cos(Math.toRadians(30));
				dinhz9 = entity.getPersistentData().m_128459_("z_de_than_kiem") + 1 * rad_1 * Math.sin(Math.toRadians(30));
				// i runs from 0 to 1 in steps of 1/(distance_target·20), and each point is start +
				// i·(end - start). With distance_target 2 the step is 0.025, so each line carries
				// 41 points.
				for (; i <= 1; i += 1 / (entity.getPersistentData().m_128459_("distance_target") * 20)) {
					// At the inner radius the lines join 10→12→11→10 and 7→9→8→7: two overlapping
					// triangles that form a six-pointed star in flame particles.
					if (rad_1 == entity.getPersistentData().m_128459_("distance_target") * 1) {
						if (world instanceof ServerLevel _level) {
							// A command source is built at the point with permission level 4, so
							// the ~ ~ ~ of the particle command resolves to that point, and force
							// mode sends it to every player (@a).
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx10 + i * (dinhx12 - dinhx10), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz10 + i * (dinhz12 - dinhz10)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									("particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a"));
						}
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx11 + i * (dinhx10 - dinhx11), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz11 + i * (dinhz10 - dinhz11)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									("particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a"));
						}
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx12 + i * (dinhx11 - dinhx12), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz12 + i * (dinhz11 - dinhz12)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									("particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a"));
						}
						// The second triangle repeats the same sweep over corners 7, 9 and 8.
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx7 + i * (dinhx9 - dinhx7), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz7 + i * (dinhz9 - dinhz7)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									("particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a"));
						}
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx8 + i * (dinhx7 - dinhx8), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz8 + i * (dinhz7 - dinhz8)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									("particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a"));
						}
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx9 + i * (dinhx8 - dinhx9), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz9 + i * (dinhz8 - dinhz9)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									("particle minecraft:flame ~ ~ ~ 0 0 0 0 1 force @a"));
						}
					}
					// At 2.5 times distance_target the lines instead join neighbouring corners
					// around the hexagon, 10→8→11→7→12→9→10, using the mod's smallgod_2 particle.
					if (rad_1 == entity.getPersistentData().m_128459_("distance_target") * 2.5) {
						// leave a gap in the middle of each line
						if (!(i >= 0.36 && i <= 0.64)) {
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx10 + i * (dinhx8 - dinhx10), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz10 + i * (dinhz8 - dinhz10)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										("particle waifu_of_god:smallgod_2 ~ ~ ~ 0 0 0 0 1 force @a"));
							}
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx8 + i * (dinhx11 - dinhx8), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz8 + i * (dinhz11 - dinhz8)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										("particle waifu_of_god:smallgod_2 ~ ~ ~ 0 0 0 0 1 force @a"));
							}
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx11 + i * (dinhx7 - dinhx11), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz11 + i * (dinhz7 - dinhz11)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										("particle waifu_of_god:smallgod_2 ~ ~ ~ 0 0 0 0 1 force @a"));
							}
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx7 + i * (dinhx12 - dinhx7), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz7 + i * (dinhz12 - dinhz7)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										("particle waifu_of_god:smallgod_2 ~ ~ ~ 0 0 0 0 1 force @a"));
							}
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx12 + i * (dinhx9 - dinhx12), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz12 + i * (dinhz9 - dinhz12)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										("particle waifu_of_god:smallgod_2 ~ ~ ~ 0 0 0 0 1 force @a"));
							}
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx9 + i * (dinhx10 - dinhx9), entity.getPersistentData().m_128459_("y_de_than_kiem") + 0, dinhz9 + i * (dinhz10 - dinhz9)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										("particle waifu_of_god:smallgod_2 ~ ~ ~ 0 0 0 0 1 force @a"));
							}
						}
					}
				}
			}
		}
	}
}
