/*
 * Handles release of the skill key: a "sweep_button" of 2 or more drops to 1.5, and lower values
 * stay as they are.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class SweepKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("sweep_button") >= 2) {
			entity.getPersistentData().m_128347_("sweep_button", 1.5);
		}
	}
}
