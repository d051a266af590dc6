/*
 * Resets five numeric entries in the entity's persistent data (start_ultimate and ultimate1 to
 * ultimate4) to zero, and does nothing for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class UltimateMagicKhiGiaoDienNayDuocDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("start_ultimate", 0);
		entity.getPersistentData().m_128347_("ultimate1", 0);
		entity.getPersistentData().m_128347_("ultimate2", 0);
		entity.getPersistentData().m_128347_("ultimate3", 0);
		entity.getPersistentData().m_128347_("ultimate4", 0);
	}
}
