/*
 * Each call sets "ab_halo" in the entity's persistent data to 260 and, on a server level, spawns
 * one FIRE_GREEN particle 0.9 above the feet with a spread of 0.5.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ThonThienDiaLuyenKimLuanWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The value is reset to the same fixed number on every call rather than added to.
		entity.getPersistentData().m_128347_("ab_halo", 260);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.m_20185_()), (entity.m_20186_() + 0.9), (entity.m_20189_()), 1, 0.5, 0.5, 0.5, 0.02);
	}
}
