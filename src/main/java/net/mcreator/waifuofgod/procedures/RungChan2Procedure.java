/*
 * Launches blocks from anywhere inside a sphere of radius rad1 around (x3, y3, z3), with upward
 * speed set by distance bands. Each exposed block that passes the random roll gets a falling_block
 * copy summoned one block above it by a silent level-4 command. The three bands together cover
 * every distance up to rad1, so each qualifying block is summoned exactly once.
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

public class RungChan2Procedure {
	public static void execute(LevelAccessor world, double rad1, double x3, double y3, double z3) {
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		for (x1 = -1 * rad1; x1 <= rad1; x1++) {
			for (y1 = -1 * rad1; y1 <= rad1; y1++) {
				for (z1 = -1 * rad1; z1 <= rad1; z1++) {
					distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
					// Unlike the shell-only variant, this accepts every point with distance up to
					// rad1, including the centre offset (0,0,0).
					if (distance <= rad1) {
						// The roll is inclusive 0 to 2 and a 1 skips the block, so about two in
						// three eligible blocks launch.
						rand = Mth.nextInt(RandomSource.create(), 0, 2);
						// The block must occlude, the block above must not, and the space above
						// must have no falling block already.
						if (!(rand == 1) && world
								.getEntitiesOfClass(FallingBlockEntity.class,
										AABB.ofSize(new Vec3((x3 + x1), (y3 + y1 + 1), (z3 + z1)), 1, 1, 1), e -> true)
								.isEmpty() && (!(world.getBlockState(BlockPos.containing(x3 + x1, y3 + y1 + 1, z3 + z1)).canOcclude()))
								&& world.getBlockState(BlockPos.containing(x3 + x1, y3 + y1, z3 + z1)).canOcclude()) {
							// Blocks closer to the centre are thrown higher
							if (distance <= rad1 * 1 && distance > rad1 * 0.7) {
								if (world instanceof ServerLevel _level)
									_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((x3 + x1), (y3 + y1 + 1), (z3 + z1)), Vec2.ZERO, _level, 4, "",
											Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
											("summon falling_block ~ ~ ~ {BlockState:{Name:\""
													+ ForgeRegistries.BLOCKS.getKey(world.getBlockState(BlockPos.containing((x3 + x1), (y3 + y1), (z3 + z1))).getBlock()).toString())
													+ ("\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
															+ (new java.text.DecimalFormat("##.##")
																	.format(Mth.nextInt(RandomSource.create(), 3, 5)))
															+ ",0.0]}"));
							} else {
								// The middle band covers distances above 0.4·rad1 and up to
								// 0.7·rad1.
								if (distance <= rad1 * 0.7 && distance > rad1 * 0.4) {
									if (world instanceof ServerLevel _level)
										_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((x3 + x1), (y3 + y1 + 1), (z3 + z1)), Vec2.ZERO, _level, 4, "",
												Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
												("summon falling_block ~ ~ ~ {BlockState:{Name:\""
														+ ForgeRegistries.BLOCKS.getKey(world.getBlockState(BlockPos.containing((x3 + x1), (y3 + y1), (z3 + z1))).getBlock()).toString())
														+ ("\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
																+ (new java.text.DecimalFormat("##.##").format(Mth.nextInt(RandomSource.create(), 4, 6)))
																+ ",0.0]}"));
								} else {
									// The inner band covers everything up to 0.4·rad1, including
									// the centre block at distance 0.
									if (distance <= rad1 * 0.4) {
										if (world instanceof ServerLevel _level)
											_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((x3 + x1), (y3 + y1 + 1), (z3 + z1)), Vec2.ZERO, _level, 4, "",
													Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
													("summon falling_block ~ ~ ~ {BlockState:{Name:\""
															+ ForgeRegistries.BLOCKS.getKey(world.getBlockState(BlockPos.containing((x3 + x1), (y3 + y1), (z3 + z1))).getBlock()).toString())
															+ ("\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
																	+ (new java.text.DecimalFormat("##.##").format(Mth.nextInt(RandomSource.create(), 5, 7)))
																	+ ",0.0]}"));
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
