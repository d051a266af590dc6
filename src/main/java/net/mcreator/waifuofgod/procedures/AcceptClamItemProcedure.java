/*
 * Returns true unless the block entity at the given coordinates holds a true "accept_claim" entry
 * in its persistent data, in which case it returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AcceptClamItemProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean logic = false;
		if (!(new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				// When no block entity exists at pos, the helper yields false, so the procedure
				// returns true for that case.
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128471_(tag);
				return false;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "accept_claim"))) {
			logic = (true);
		} else {
			logic = (false);
		}
		return logic;
	}
}
