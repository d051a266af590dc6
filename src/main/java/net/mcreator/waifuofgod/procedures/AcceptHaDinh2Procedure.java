package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * True while the cauldron at (x, y, z) has its "ha_dinh_gui" flag at 1, the mode HaDinh3Procedure and
 * HaDinh4Procedure refine in; the screens then mark its icon as selected.
 */
public class AcceptHaDinh2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// With no block entity at the position the result is false, so no icon is marked.
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		return blockEntity != null && blockEntity.getPersistentData().m_128459_("ha_dinh_gui") == 1;
	}
}
