/*
 * Returns true only when the block at the given coordinates, floored by BlockPos.containing, is
 * WaifuOfGodModBlocks.THANH_VAN_DINH; any other block gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class GUIThanhDinhProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean logic = false;
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == WaifuOfGodModBlocks.THANH_VAN_DINH.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
