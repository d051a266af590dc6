/*
 * On the server each call sends one SMALLGAUNTLET particle and one FIRE_2 particle 1 block above
 * the entity. It then sets "item_gecko" to 3 in the entity's persistent data on every call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GodScytheKhiVatPhamOTrenTayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1,
					0.25, 0.25, 0.25, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0.25,
					0.25, 0.25, 0.02);
		entity.getPersistentData().m_128347_("item_gecko", 3);
	}
}
