/*
 * Sets type and waifu in the entity's persistent data to 1 when it first appears and, for a
 * GirlModel entity, picks a random skin between 1 and 8.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.GirlModelEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GirlModelThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("waifu", 1);
		if (entity instanceof GirlModelEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(GirlModelEntity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
	}
}
