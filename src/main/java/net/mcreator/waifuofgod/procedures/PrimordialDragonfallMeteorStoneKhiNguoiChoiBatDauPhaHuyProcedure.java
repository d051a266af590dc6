/*
 * Spawns break particles for five primordial stone blocks. It reads the block at the given
 * position, picks one particle type per matching block, and emits 3 particles at the block centre
 * with a spread of 0.5 on each axis and a speed of 0.02. Any other block gets no particles, and
 * the procedure does nothing unless the world is a ServerLevel.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class PrimordialDragonfallMeteorStoneKhiNguoiChoiBatDauPhaHuyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// BlockPos.m_274561_ builds the block position from the double coordinates; each else-if
		// branch looks up the block state again rather than reusing the first lookup.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_DRAGONFALL_METEOR.get()) {
			// Adding 0.5 to each coordinate centres the burst, so a block at (10, 64, -3) emits at
			// (10.5, 64.5, -2.5).
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x + 0.5, y + 0.5, z + 0.5, 3, 0.5, 0.5, 0.5, 0.02);
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_BLAZING_STARSTONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), x + 0.5, y + 0.5, z + 0.5, 3, 0.5, 0.5, 0.5, 0.02);
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_SOULBOUND_OBSIDIAN.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), x + 0.5, y + 0.5, z + 0.5, 3, 0.5, 0.5, 0.5, 0.02);
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_RESONANT_ECHOSTONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), x + 0.5, y + 0.5, z + 0.5, 3, 0.5, 0.5, 0.5, 0.02);
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), x + 0.5, y + 0.5, z + 0.5, 3, 0.5, 0.5, 0.5, 0.02);
		}
	}
}
