/*
 * Sets the given entity's persistent hap_thu_canh_gioi_4 to 3 on every call; a null entity is
 * ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienMaHapLinhHoanWhileBaubleIsEquippedTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("hap_thu_canh_gioi_4", 3);
	}
}
