package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TeleCanhGioiKhiNhanPhimProcedure {
	/**
	 * Pressing again overwrites any earlier "tele_1" value and restarts the hold.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// While "tele_1" is 40 the player's tick grows the teleport distance "dist" up to "max_dist" (PlayerCanhGioiControl2Procedure).
		entity.getPersistentData().m_128347_("tele_1", 40);
	}
}
