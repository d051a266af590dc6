/*
 * Launches blocks from the outermost one-unit shell of a sphere of radius rad1 around (x3, y3,
 * z3), with the upward speed range supplied by the caller. Qualifying blocks get falling_block
 * copies summoned one block above them by a silent level-4 command.
 */
package net.mcreator.waifuofgod.procedures;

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

public class RungChan3Procedure {
	public static void execute(LevelAccessor world, double max, double min, double rad1, double x3, double y3, double z3) {
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rad = 0;
		for (x1 = -1 * rad1; x1 <= rad1; x1++) {
			for (y1 = -1 * rad1; y1 <= rad1; y1++) {
				for (z1 = -1 * rad1; z1 <= rad1; z1++) {
					distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
					if (distance <= rad1) {
						// The roll happens for every point inside the sphere, before the shell
						// test, and a result of 1 out of 0 to 2 skips the point.
						rad = Mth.nextInt(RandomSource.create(), 0, 2);
						// The shell test (distance above rad1 - 1) is part of this same condition,
						// alongside the occluding-block, open-space-above and no-falling-block
						// checks.
						if (!(rad == 1) && world.getEntitiesOfClass(FallingBlockEntity.class, AABB.ofSize(new Vec3((x3 + x1), (y3 + y1 + 1), (z3 + z1)), 1, 1, 1), e -> true).isEmpty()
								&& (!(world.getBlockState(BlockPos.containing(x3 + x1, y3 + y1 + 1, z3 + z1)).canOcclude())) && world.getBlockState(BlockPos.containing(x3 + x1, y3 + y1, z3 + z1)).canOcclude()
								&& distance <= rad1 && distance > rad1 - 1) {
							// The motion text is "0." followed by an integer from (int) min to
							// (int) max, so min 4 and max 6 gives 0.4 to 0.6, while max 12 could
							// produce "0.12"; when min is not below max, Mth.nextInt returns min.
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, new Vec3((x3 + x1), (y3 + y1 + 1), (z3 + z1)), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
												.withSuppressedOutput(),
										("summon falling_block ~ ~ ~ {BlockState:{Name:\"" + ForgeRegistries.BLOCKS.getKey(world.getBlockState(BlockPos.containing((x3 + x1), (y3 + y1), (z3 + z1))).getBlock()).toString())
												+ ("\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
														+ (new java.text.DecimalFormat("##.##").format(Mth.nextInt(RandomSource.create(), (int) min, (int) max))) + ",0.0]}"));
						}
					}
				}
			}
		}
	}
}
