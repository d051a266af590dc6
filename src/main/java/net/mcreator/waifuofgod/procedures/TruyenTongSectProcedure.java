/*
 * Floors the coordinates to a block position and returns a sect-only notice when that block
 * entity's persistent name_tong_mon is non-empty. It returns an empty string when there is no
 * block entity or the name is empty.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class TruyenTongSectProcedure {

	public static String execute(LevelAccessor world, double x, double y, double z) {
		String Sect = "";
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		String value = blockEntity != null ? blockEntity.getPersistentData().m_128461_("name_tong_mon") : "";
		if (value.equals("")) {
			Sect = "";
		} else {
			Sect = "--Only applies to your sect--";
		}
		return Sect;
	}
}
