/*
 * Lifts ground in a square ring instead of a sphere, for a given entity. On each column of the
 * (2·rad1+1)-wide square whose x or z lies within two blocks of the edge, random blocks are thrown
 * up as falling_block copies, as in RungChan7Procedure. When the entity's block_spec_0 flag is
 * set, every column of the whole square, inner part included, is also cleared to air above y3.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RungChan8Procedure {
	public static void execute(LevelAccessor world, Entity entity, double rad1, double rad2, double x3, double y3, double z3) {
		if (entity == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rad = 0;
		double y2 = 0;
		for (x1 = -1 * rad1; x1 <= rad1; x1++) {
			for (z1 = -1 * rad1; z1 <= rad1; z1++) {
				for (y1 = -1 * rad2; y1 <= rad2; y1++) {
					// Excludes the inner square. With rad1 = 4, columns with both x and z in -2..2
					// are dropped, leaving the ring where |x| or |z| is 3 or 4.
					if (!(x1 <= rad1 - 2 && x1 >= -1 * rad1 + 2 && z1 <= rad1 - 2 && z1 >= -1 * rad1 + 2)) {
						// Uses the same roughly two-in-three random pick as RungChan7Procedure.
						rad = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
						if (rad != 1) {
							if (world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), 1, 1, 1), e -> true).isEmpty()
									&& world.m_45573_(BlockPos.m_274561_(x3 + x1, y3 + y1 + 1, z3 + z1)) <= 0 && world.m_45573_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)) > 0) {
								if (world instanceof ServerLevel _level) {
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
				// Runs once per column after its y loop, inner columns included. With rad1 = 4, y2
				// runs from 0 to 6, so the seven blocks from y3+1 to y3+7 become air.
				if (entity.getPersistentData().m_128471_("block_spec_0")) {
					for (y2 = 0; y2 <= 1.5 * rad1; y2++) {
						// Flag 3 makes the change notify neighbouring blocks and reach clients.
						world.m_7731_(BlockPos.m_274561_(x3 + x1, y3 + 1 + y2, z3 + z1), Blocks.f_50016_.m_49966_(), 3);
					}
				}
			}
		}
	}
}
