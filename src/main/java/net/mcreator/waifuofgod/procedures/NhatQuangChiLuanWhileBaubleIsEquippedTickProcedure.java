/*
 * Each call may spawn one yellow-fire particle 0.9 above the entity's feet, and rewrites "ab_halo"
 * to 300 and "ban_than" to 3 in its persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NhatQuangChiLuanWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The count comes from a new random source and is 0 or 1, since both bounds are inclusive.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), entity.m_20186_() + 0.9, entity.m_20189_(),
					Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.5, 0.5, 0.5, 0.015);
		entity.getPersistentData().m_128347_("ab_halo", 300);
		entity.getPersistentData().m_128347_("ban_than", 3);
	}
}
