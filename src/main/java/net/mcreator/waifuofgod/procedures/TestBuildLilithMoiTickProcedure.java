/*
 * Spawns one yellow fire particle at the given point. Unless the block just below is
 * Blocks.f_50141_, it also fills downward with copies of the block state above the point until it
 * meets the first block within 200 below for which m_60815_ is true.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TestBuildLilithMoiTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double check_high = 1;
		double replace = 1;
		BlockState block_up = Blocks.f_50016_.m_49966_();
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, y, z, 1, 0.25, 0.25, 0.25, 0.03);
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() != Blocks.f_50141_) {
			for (; check_high <= 200; check_high += 1) {
				if ((world.m_8055_(BlockPos.m_274561_(x, y - check_high, z))).m_60815_()) {
					// fill downwards with the block above until a solid block is reached
					for (; replace < check_high && !(world.m_8055_(BlockPos.m_274561_(x, y - replace, z))).m_60815_(); replace += 1) {
						block_up = (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)));
						world.m_7731_(BlockPos.m_274561_(x, y - replace, z), block_up, 3);
					}
				}
			}
		}
	}
}
