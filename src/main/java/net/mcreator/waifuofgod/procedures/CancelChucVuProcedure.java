/*
 * Sets the "chuc_vu_waifu" value in the entity's persistent data to 0; null entities are ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class CancelChucVuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("chuc_vu_waifu", 0);
	}
}
