/*
 * On every third game tick, the server spawns HU_KHONG_PARTICLE around the entity. The x and z
 * positions are jittered by up to one block each way, at 0.9 above the feet, with a 0.5 spread.
 * The count is a random 0 or 1 from inclusive bounds.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HuKhongChiQuangWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((world.m_6106_().m_6793_() % 3) == 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HU_KHONG_PARTICLE.get(),
						(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)), (entity.m_20186_() + 0.9), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)),
						Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.5, 0.5, 0.5, 0);
		}
	}
}
