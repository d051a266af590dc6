/*
 * Emits electric particles from a server level just below a block above the entity's feet, and
 * sets ab_halo to 300 on every call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LoiDinhChiQuangWhileBaubleIsEquippedTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The particle count is a random 0 or 1, both bounds inclusive, so roughly half the calls
		// emit nothing. The spread is 0.5 on each axis and the speed is 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 0.9), entity.m_20189_(),
					Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.5, 0.5, 0.5, 0);
		entity.getPersistentData().m_128347_("ab_halo", 300);
	}
}
