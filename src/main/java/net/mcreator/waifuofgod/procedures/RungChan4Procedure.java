/*
 * Scatters falling copies of surface blocks inside a sphere of radius rad1 around (x3, y3, z3) and
 * launches each one upward. Each position's distance from the centre puts it in one of three
 * shells: 0.7 to 1, 0.4 to 0.7, or up to 0.4 of the radius. Each shell takes its upward speed from
 * its own min/max pair. Nothing is spawned unless the level is a server level.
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

public class RungChan4Procedure {
	public static void execute(LevelAccessor world, double max1, double max2, double max3, double min1, double min2, double min3, double rad1, double x3, double y3, double z3) {
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		{
			// Offsets step by 1 from -rad1 up to rad1, so a radius of 2.5 visits -2.5, -1.5 ...
			// 2.5 rather than whole numbers.
			for (x1 = -1 * rad1; x1 <= rad1; ++x1) {
				for (y1 = -1 * rad1; y1 <= rad1; ++y1) {
					for (z1 = -1 * rad1; z1 <= rad1; ++z1) {
						distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
						if (distance <= rad1) {
							// The draw runs from 0 to 2 and a 1 skips the position, so about a
							// third of candidate blocks are left alone on each call.
							rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							// only exposed solid surface blocks with no falling block already above them
							if (rand != 1 && world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), 1, 1, 1), e -> true).isEmpty()
									&& !world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1 + 1, z3 + z1)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60815_()) {
								// With rad1 = 10, a block 8 away falls in this outer shell, one 5
								// away in the middle shell and one 3 away in the core.
								if (distance <= rad1 * 1 && distance > rad1 * 0.7) {
									// The vertical motion is written as "0." followed by a whole
									// number drawn between the int parts of min1 and max1. A draw
									// of 5 gives 0.5, and a draw of 12 gives 0.12.
									if (world instanceof ServerLevel _level) {
										// The command runs at permission level 4 with output
										// suppressed, one block above the source block. It uses
										// that block's registry name so the falling copy matches
										// it, and the source block itself stays in place.
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
												.m_81324_(), "summon falling_block ~ ~ ~ {BlockState:{Name:\""
														+ ForgeRegistries.BLOCKS
																.getKey(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60734_()).toString()
														+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
														+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (int) min1, (int) max1)) + ",0.0]}");
									}
								} else if (distance <= rad1 * 0.7 && distance > rad1 * 0.4) {
									// Middle shell: the same summon, with the speed digits drawn
									// from min2..max2.
									if (world instanceof ServerLevel _level) {
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
												.m_81324_(), "summon falling_block ~ ~ ~ {BlockState:{Name:\""
														+ ForgeRegistries.BLOCKS
																.getKey(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60734_()).toString()
														+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
														+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (int) min2, (int) max2)) + ",0.0]}");
									}
								} else if (distance <= rad1 * 0.4) {
									// Core shell: the speed digits are drawn from min3..max3.
									if (world instanceof ServerLevel _level) {
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
												.m_81324_(), "summon falling_block ~ ~ ~ {BlockState:{Name:\""
														+ ForgeRegistries.BLOCKS
																.getKey(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60734_()).toString()
														+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
														+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (int) min3, (int) max3)) + ",0.0]}");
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
