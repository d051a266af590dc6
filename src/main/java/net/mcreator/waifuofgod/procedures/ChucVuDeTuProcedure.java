/*
 * Sets chuc_vu_waifu to 3, the resource-gathering role described by ChucVuCuaWaifuProcedure; a
 * null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChucVuDeTuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String chuc_nang = "";
		entity.getPersistentData().m_128347_("chuc_vu_waifu", 3);
	}
}
