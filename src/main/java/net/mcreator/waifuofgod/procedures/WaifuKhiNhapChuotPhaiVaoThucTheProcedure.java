package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

/**
 * On right-click, records the clicking entity's UUID string under "player" and raises the
 * click_waifu flag.
 */
public class WaifuKhiNhapChuotPhaiVaoThucTheProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.getPersistentData().m_128347_("click_waifu", 1);
		entity.getPersistentData().m_128359_("player", sourceentity.m_20149_());
	}
}
