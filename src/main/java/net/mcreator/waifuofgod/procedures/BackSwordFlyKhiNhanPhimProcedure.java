package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class BackSwordFlyKhiNhanPhimProcedure {
	/**
	 * Runs on the key press. Repeated presses keep "rise" at 2.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flying sword the player rides copies "rise": 2 flies against the look vector; RideKhiThaPhimProcedure resets it on release.
		entity.getPersistentData().m_128347_("rise", 2);
	}
}
