package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TeleXacNhanKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Confirms a chosen distance still waiting ("tele_1" 1..30): PlayerCanhGioiControl2Procedure counts "tele_2" down
		// from 30, holding the player at x/y/z_tele, and moves him "dist" blocks along his look at 2.
		if (entity.getPersistentData().m_128459_("tele_1") >= 1 && entity.getPersistentData().m_128459_("tele_1") <= 30) {
			// Clearing "tele_1" stops the wait, so the same choice cannot be confirmed twice or
			// cancelled afterwards.
			entity.getPersistentData().m_128347_("tele_1", 0);
			// The position at confirmation is where the player is held during the countdown.
			entity.getPersistentData().m_128347_("x_tele", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_tele", entity.m_20186_());
			entity.getPersistentData().m_128347_("z_tele", entity.m_20189_());
			entity.getPersistentData().m_128347_("tele_2", 30);
		}
	}
}
