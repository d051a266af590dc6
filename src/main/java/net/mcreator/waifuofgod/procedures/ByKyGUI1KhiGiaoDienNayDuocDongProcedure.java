/*
 * Sets the entity's persistent text_energy_bi_ky value back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ByKyGUI1KhiGiaoDienNayDuocDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("text_energy_bi_ky", 0);
	}
}
