/*
 * Sets hap_thu_canh_gioi_2 in the entity's persistent data to 0; a null entity does nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HapKhiHoanBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("hap_thu_canh_gioi_2", 0);
	}
}
