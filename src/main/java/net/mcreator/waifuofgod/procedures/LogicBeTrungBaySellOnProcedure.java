package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// True while the stand's selling mode is on (the checkbox at the top of its screen).
// State of the display stand (be trung bay), kept in its block entity's persistent data:
// "sell_on"/"require_on" (1 when the selling / protection mode is on), "he_so" and "so_mu" (price = he_so x 10^so_mu),
// "require_level" (the cultivate_level a player needs to claim the item).
public class LogicBeTrungBaySellOnProcedure {
	private static double get(LevelAccessor world, double x, double y, double z, String tag) {
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128459_(tag);
		return 0;
	}

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Only exactly 1 means on; any other stored value reads as off.
		return get(world, x, y, z, "sell_on") == 1;
	}
}
