package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// Shows the claim screen's warnings (a level is required and will be deducted) while the stand's protection is on.
// State of the display stand (be trung bay), kept in its block entity's persistent data:
// "sell_on"/"require_on" (1 when the selling / protection mode is on), "he_so" and "so_mu" (price = he_so x 10^so_mu),
// "require_level" (the cultivate_level a player needs to claim the item).
public class AcceptRequireLevel2Procedure {
	/**
	 * A missing block entity reads as 0 for every tag.
	 */
	private static double get(LevelAccessor world, double x, double y, double z, String tag) {
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128459_(tag);
		return 0;
	}

	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity hides the warnings.
		if (entity == null)
			return false;
		// With no stand present, get returns 0, so the warnings stay hidden.
		return get(world, x, y, z, "require_on") == 1;
	}
}
