/*
 * Throws up a hollow sphere of ground around (x3, y3, z3). For offsets on a one-block-thick shell
 * of radius rad1, it summons a falling_block copy of the block there, one block higher, with
 * upward motion. The vertical range is limited to plus or minus rad2, so a smaller rad2 cuts off
 * the shell's top and bottom.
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

public class RungChan7Procedure {
	public static void execute(LevelAccessor world, double rad1, double rad2, double x3, double y3, double z3) {
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rad = 0;
		for (x1 = -1 * rad1; x1 <= rad1; x1++) {
			for (y1 = -1 * rad2; y1 <= rad2; y1++) {
				for (z1 = -1 * rad1; z1 <= rad1; z1++) {
					distance = Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2) + Math.pow(z1, 2));
					// Keeps offsets with distance in (rad1-1, rad1]. For example, rad1 = 3 keeps
					// (3,0,0) and (2,2,0) at about 2.83 but drops (2,0,0) at exactly 2.
					if (distance <= rad1 && distance > rad1 - 1) {
						// Picks a random integer from 0 to 2, and skipping 1 leaves about two in
						// three shell points.
						rad = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
						if (rad != 1) {
							// Skips spots where a falling block already sits near the one-up
							// position, and requires the block query to read zero or less above
							// and more than zero at the spot itself.
							if (world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), 1, 1, 1), e -> true).isEmpty() && world.m_45573_(BlockPos.m_274561_(x3 + x1, y3 + y1 + 1, z3 + z1)) <= 0 && world.m_45573_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)) > 0) {
								if (world instanceof ServerLevel _level) {
									// The command runs quietly at permission level 4 from the
									// one-up position. The random 4 to 6 is appended after "0.",
									// giving vertical speeds of 0.4, 0.5 or 0.6.
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											("summon falling_block ~ ~ ~ {BlockState:{Name:\"" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60734_()).toString()
													+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0," + "0."
													+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), 4, 6)) + "," + "0.0]}"));
								}
							}
						}
					}
				}
			}
		}
	}
}
