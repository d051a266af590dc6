package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// Tier icon of the stand's protection: true while protection is on and its required level is above 100000000
// (the cultivation tiers the mod uses, by powers of ten).
// State of the display stand (be trung bay), kept in its block entity's persistent data:
// "sell_on"/"require_on" (1 when the selling / protection mode is on), "he_so" and "so_mu" (price = he_so x 10^so_mu),
// "require_level" (the cultivate_level a player needs to claim the item).
public class ProtecThanPhamProcedure {
	private static double get(LevelAccessor world, double x, double y, double z, String tag) {
		// A missing block entity or tag counts as 0, which keeps protection off.
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128459_(tag);
		return 0;
	}

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double level = get(world, x, y, z, "require_level");
		// There is no upper bound: every required level above 100000000 shows this top tier.
		return get(world, x, y, z, "require_on") == 1 && level > 100000000;
	}
}
