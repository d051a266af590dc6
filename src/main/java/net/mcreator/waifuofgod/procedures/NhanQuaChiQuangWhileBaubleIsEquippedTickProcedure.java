/*
 * Every even game tick, the server emits the bauble's text particle near the wearer, within one
 * block in x and z and one block above the feet.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NhanQuaChiQuangWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.getLevelData().getGameTime() % 2 == 0) {
			// The count argument is 0 or 1, because Mth.nextInt includes both of its bounds.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(
						WaifuOfGodModParticleTypes.NHAN_QUA_TEXT.get(), entity.getX() + (Mth.nextDouble(RandomSource.create(), -1, 1)),
						entity.getY() + 1, entity.getZ() + (Mth.nextDouble(RandomSource.create(), -1, 1)), Mth.nextInt(RandomSource.create(), 0, 1), 0.5, 0.5, 0.5,
						0.015);
		}
	}
}
