/*
 * Scatters falling copies of surface blocks inside a sphere of radius rad1 around (x3, y3, z3),
 * split into two shells at half the radius. It walks every offset of the bounding cube and
 * randomly skips about a third of them. For each kept solid block with open space above and no
 * falling block already there, it summons a copy one block higher. The copy rises at a speed drawn
 * from the shell's min/max pair.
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

public class RungChan5Procedure {
	public static void execute(LevelAccessor world, double max1, double max2, double min1, double min2, double rad1, double x3, double y3, double z3) {
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		{
			// Offsets move in steps of 1 starting at -rad1, so they are whole numbers only when
			// rad1 is.
			for (x1 = -1 * rad1; x1 <= rad1; ++x1) {
				for (y1 = -1 * rad1; y1 <= rad1; ++y1) {
					for (z1 = -1 * rad1; z1 <= rad1; ++z1) {
						distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
						if (distance <= rad1) {
							// Values 0 to 2 are possible, and a 1 leaves this position untouched.
							rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							// only exposed solid surface blocks with no falling block already above them
							if (rand != 1 && world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), 1, 1, 1), e -> true).isEmpty()
									&& !world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1 + 1, z3 + z1)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60815_()) {
								// With rad1 = 6, a block 4 away takes min1/max1 and one 2 away
								// takes min2/max2; exactly 3 away counts as inner.
								if (distance <= rad1 * 1 && distance > rad1 * 0.5) {
									if (world instanceof ServerLevel _level) {
										// The whole number drawn is appended after "0.", so a draw
										// of 3 gives an upward motion of 0.3.
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
												.m_81324_(), "summon falling_block ~ ~ ~ {BlockState:{Name:\""
														+ ForgeRegistries.BLOCKS
																.getKey(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60734_()).toString()
														+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
														+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (int) min1, (int) max1)) + ",0.0]}");
									}
								} else if (distance <= rad1 * 0.5) {
									if (world instanceof ServerLevel _level) {
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
												.m_81324_(), "summon falling_block ~ ~ ~ {BlockState:{Name:\""
														+ ForgeRegistries.BLOCKS
																.getKey(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60734_()).toString()
														+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
														+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (int) min2, (int) max2)) + ",0.0]}");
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
