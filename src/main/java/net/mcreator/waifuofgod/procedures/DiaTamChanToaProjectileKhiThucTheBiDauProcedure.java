/*
 * Emits 15 large smoke particles, all with identical arguments, placed at the stored
 * x_source/y_source/z_source point.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DiaTamChanToaProjectileKhiThucTheBiDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		for (int index0 = 0; index0 < 15; index0++) {
			// Each of the last three arguments is source + (current - source) × -0.25; for
			// example, source x 10 and entity x 14 give 10 + 4 × -0.25 = 9. Missing keys read as
			// 0.
			world.m_7106_(WaifuOfGodModParticleTypes.SMOKE_LARGE_3.get(), (entity.getPersistentData().m_128459_("x_source")), (entity.getPersistentData().m_128459_("y_source")),
					(entity.getPersistentData().m_128459_("z_source")), (entity.getPersistentData().m_128459_("x_source") + (entity.m_20185_() - entity.getPersistentData().m_128459_("x_source")) * -0.25),
					(entity.getPersistentData().m_128459_("y_source") + (entity.m_20186_() - entity.getPersistentData().m_128459_("y_source")) * -0.25),
					(entity.getPersistentData().m_128459_("z_source") + (entity.m_20189_() - entity.getPersistentData().m_128459_("z_source")) * -0.25));
		}
	}
}
