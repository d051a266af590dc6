package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// Each tick while Thien Loi Linh Vu (the first halo) is worn.
public class Halo1WhileBaubleIsEquippedTickProcedure {
	/**
	 * Runs on both sides. "ab_halo" is overwritten with 300 rather than added to, so wearing the
	 * halo longer never raises it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Sparks around the wearer, as the thunder halo Loi Dinh Chi Quang gives.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 0.9), entity.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.5, 0.5, 0.5, 0);
		// Kept at 300 every tick while worn; the health bonus the realm procedures add.
		entity.getPersistentData().m_128347_("ab_halo", 300);
	}
}
