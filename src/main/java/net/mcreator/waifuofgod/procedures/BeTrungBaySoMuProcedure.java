package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// The power of ten of the stand's price (price = he_so x 10^so_mu).
// State of the display stand (be trung bay), kept in its block entity's persistent data:
// "sell_on"/"require_on" (1 when the selling / protection mode is on), "he_so" and "so_mu" (price = he_so x 10^so_mu),
// "require_level" (the cultivate_level a player needs to claim the item).
public class BeTrungBaySoMuProcedure {
	private static double get(LevelAccessor world, double x, double y, double z, String tag) {
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128459_(tag);
		return 0;
	}

	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Whole numbers only, as so_mu moves in steps of one.
		return new DecimalFormat("##").format(get(world, x, y, z, "so_mu"));
	}
}
