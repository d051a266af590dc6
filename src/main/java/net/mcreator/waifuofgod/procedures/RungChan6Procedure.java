/*
 * Pulls falling copies of exposed blocks inward toward a centre point. It visits every offset
 * within radius rad1 of (x3, y3, z3) and keeps solid blocks that have at least one non-solid
 * neighbour. About a third of candidates are skipped at random. For each kept block it picks the
 * first open face and summons a copy just outside that face. The copy is given a velocity aimed
 * back at the centre with length 1/speed.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RungChan6Procedure {
	public static void execute(LevelAccessor world, double rad1, double speed, double x3, double y3, double z3) {
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		double dis2 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		{
			for (x1 = -1 * rad1; x1 <= rad1; ++x1) {
				for (y1 = -1 * rad1; y1 <= rad1; ++y1) {
					for (z1 = -1 * rad1; z1 <= rad1; ++z1) {
						distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
						if (distance <= rad1) {
							rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							// All six face neighbours are checked, so blocks exposed sideways or
							// below qualify too, not only those open to the sky.
							if (rand != 1 && (!(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1 + 1, z3 + z1)).m_60815_()) || !(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1 - 1, z3 + z1)).m_60815_())
									|| !(world.m_8055_(BlockPos.m_274561_(x3 + x1 + 1, y3 + y1, z3 + z1)).m_60815_()) || !(world.m_8055_(BlockPos.m_274561_(x3 + x1 - 1, y3 + y1, z3 + z1)).m_60815_())
									|| !(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1 + 1)).m_60815_()) || !(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1 - 1)).m_60815_()))
									&& world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60815_()) {
								// spawn offset towards the first exposed neighbouring face
								if (!(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1 + 1, z3 + z1)).m_60815_())) {
									// The faces are tried in a fixed order: up, down, +x, -x, +z,
									// -z. A block open both above and to the side therefore always
									// spawns above.
									CenterX = 0;
									CenterY = 1;
									CenterZ = 0;
								} else if (!(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1 - 1, z3 + z1)).m_60815_())) {
									CenterX = 0;
									CenterY = -1;
									CenterZ = 0;
								} else if (!(world.m_8055_(BlockPos.m_274561_(x3 + x1 + 1, y3 + y1, z3 + z1)).m_60815_())) {
									CenterX = 1;
									CenterY = 0;
									CenterZ = 0;
								} else if (!(world.m_8055_(BlockPos.m_274561_(x3 + x1 - 1, y3 + y1, z3 + z1)).m_60815_())) {
									CenterX = -1;
									CenterY = 0;
									CenterZ = 0;
								} else if (!(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1 + 1)).m_60815_())) {
									CenterX = 0;
									CenterY = 0;
									CenterZ = 1;
								} else if (!(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1 - 1)).m_60815_())) {
									CenterX = 0;
									CenterY = 0;
									CenterZ = -1;
								}
								// motion points back towards the centre
								x2 = x3 - (x3 + x1 + CenterX);
								y2 = y3 - (y3 + y1 + CenterY);
								z2 = z3 - (z3 + z1 + CenterZ);
								dis2 = Math.sqrt(Math.pow(x2, 2) + Math.pow(y2, 2) + Math.pow(z2, 2));
								// The box is one block wide around the spawn point, so a falling
								// block already there prevents stacking a second one on a later
								// call.
								if (world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(new Vec3(x3 + x1 + CenterX, y3 + y1 + CenterY, z3 + z1 + CenterZ), 1, 1, 1), e -> true).isEmpty()) {
									if (world instanceof ServerLevel _level) {
										// Each component is divided by dis2·speed, so the vector
										// length is 1/speed. With speed 2 the example gives
										// -0.4472, -0.2236, 0.0. Commas are replaced with dots so
										// locales that write decimal commas still produce valid
										// command text.
										_level.m_7654_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1 + CenterX, y3 + y1 + CenterY, z3 + z1 + CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"summon falling_block ~ ~ ~ {BlockState:{Name:\""
														+ ForgeRegistries.BLOCKS
																.getKey(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60734_()).toString()
														+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,Motion:["
														+ new DecimalFormat("0.0###").format((x2 / (dis2 * speed))).replace(",", ".") + "," + new DecimalFormat("0.0###").format((y2 / (dis2 * speed))).replace(",", ".")
														+ "," + new DecimalFormat("0.0###").format((z2 / (dis2 * speed))).replace(",", ".") + "]}");
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
