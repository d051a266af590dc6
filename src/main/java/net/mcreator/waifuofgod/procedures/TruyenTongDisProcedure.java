package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// Distance from the array to its destination ("X2", "Y2", "Z2" of its block entity).
// State of the teleport array (truyen tong tran), kept in its block entity's persistent data: "type" (its size,
// 1..3), "X2"/"Y2"/"Z2" (the destination, as text), "remaining" (uses left), "item_require" (energy items per
// use), "cdr" (cooldown ticks).
public class TruyenTongDisProcedure {
	// Distance from the array to its destination, or -1 when no destination is set.
	public static double distance(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (blockEntity == null)
			return -1;
		// Destination text that is not a number throws, and -1 tells callers there is no
		// destination.
		try {
			double x2 = Double.parseDouble(blockEntity.getPersistentData().m_128461_("X2"));
			double y2 = Double.parseDouble(blockEntity.getPersistentData().m_128461_("Y2"));
			double z2 = Double.parseDouble(blockEntity.getPersistentData().m_128461_("Z2"));
			// Straight-line distance from the array's own position: (0, 64, 0) to (300, 64, 400)
			// gives 500.
			return Math.sqrt(Math.pow(x2 - x, 2) + Math.pow(y2 - y, 2) + Math.pow(z2 - z, 2));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static String execute(LevelAccessor world, double x, double y, double z) {
		double distance = distance(world, x, y, z);
		// -1 means no block entity or an unreadable destination, so a dash is shown instead of a
		// number.
		if (distance < 0)
			return "Distance: -";
		// Rounded to whole blocks: 499.6 shows "500".
		return "Distance: " + new DecimalFormat("##").format(distance);
	}
}
