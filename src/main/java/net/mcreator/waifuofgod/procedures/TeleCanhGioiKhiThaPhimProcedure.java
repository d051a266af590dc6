package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TeleCanhGioiKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Released: the chosen distance waits 30 ticks for the confirm key, then the player's tick cancels it.
		if (entity.getPersistentData().m_128459_("tele_1") == 40) {
			// Only a held key (40) moves to waiting. Otherwise, releasing changes nothing.
			entity.getPersistentData().m_128347_("tele_1", 30);
		}
	}
}
