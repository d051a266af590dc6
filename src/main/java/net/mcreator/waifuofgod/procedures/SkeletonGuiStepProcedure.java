package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// The skeleton screen's arrow pairs, each beside one value it shows (XRotProcedure... StateNumProcedure): steps that
// value in the persistent data of the block entity the screen was opened on, where SkeletonRuinTileRenderer reads the
// rotations (degrees), offsets (blocks) and added scale of the item it shows.
public class SkeletonGuiStepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, String tag, double step) {
		// Only the server changes the value. Clients see it through the block update below.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128347_(tag, _blockEntity.getPersistentData().m_128459_(tag) + step);
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
