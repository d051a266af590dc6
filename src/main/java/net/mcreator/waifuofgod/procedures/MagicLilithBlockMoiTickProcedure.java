/*
 * On the server, emits 10 FIRE_YELLOW particles spread 5, 3 and 5 blocks around the given point,
 * but only when the block two below it is TUONG_CUA_LOI_VU_TIEN_TU.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class MagicLilithBlockMoiTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((world.getBlockState(BlockPos.containing(x, (y - 2), z))).getBlock() == WaifuOfGodModBlocks.TUONG_CUA_LOI_VU_TIEN_TU.get()) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, y, z, 10, 5, 3, 5, 0.1);
		}
	}
}
