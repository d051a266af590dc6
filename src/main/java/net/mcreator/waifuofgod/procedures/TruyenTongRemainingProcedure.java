package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// Uses the array has left.
// State of the teleport array (truyen tong tran), kept in its block entity's persistent data: "type" (its size,
// 1..3), "X2"/"Y2"/"Z2" (the destination, as text), "remaining" (uses left), "item_require" (energy items per
// use), "cdr" (cooldown ticks).
public class TruyenTongRemainingProcedure {
	/**
	 * A missing block entity reads as 0 uses left.
	 */
	private static double get(LevelAccessor world, double x, double y, double z, String tag) {
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128459_(tag);
		return 0;
	}

	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Shown as a whole number of uses.
		return "Remaining: " + new DecimalFormat("##").format(get(world, x, y, z, "remaining"));
	}
}
