/*
 * Returns true only when the block at the floored position (BlockPos.containing) is O_THIET_DINH,
 * and false for any other block, air included.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class GUIHaDinhProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean logic = false;
		if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == WaifuOfGodModBlocks.O_THIET_DINH.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
