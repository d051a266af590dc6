/*
 * Writes hap_thu_canh_gioi_3 as 3 on every equipped tick; unequipping resets it to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HonHapHoanWhileBaubleIsEquippedTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("hap_thu_canh_gioi_3", 3);
	}
}
