/*
 * Builds a label "Z: " followed by the string the block entity at the given coordinates keeps
 * under the "Z2" tag in its persistent data, for use as display text.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class TruyenTongZProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		String text = "";
		text = "Z: "
				+ new Object() {
					public String getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128461_(tag);
						// With no block entity at that spot, the label is just "Z: " with nothing
						// after it.
						return "";
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), ("Z2")) + "";
		return text;
	}
}
