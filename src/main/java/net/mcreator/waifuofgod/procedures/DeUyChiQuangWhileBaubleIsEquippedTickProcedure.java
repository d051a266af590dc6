/*
 * Emits a small cluster of THIEN_QUANG_KIEP_ELEC particles around the entity's body, only on a
 * server level.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DeUyChiQuangWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The count is a random integer from 0 to 1 inclusive; particles spread 0.5 on each axis
		// around a point 0.9 above the entity's position, with speed 0.015.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), entity.m_20185_(), (entity.m_20186_() + 0.9), entity.m_20189_(),
					Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.5, 0.5, 0.5, 0.015);
	}
}
