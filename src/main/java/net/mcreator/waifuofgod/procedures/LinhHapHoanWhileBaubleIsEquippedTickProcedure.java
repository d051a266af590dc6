/*
 * Writes 3 to "hap_thu_canh_gioi_1" on every call, overriding the 0 the unequip procedure sets.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LinhHapHoanWhileBaubleIsEquippedTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("hap_thu_canh_gioi_1", 3);
	}
}
