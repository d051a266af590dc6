/*
 * Sets "hap_thu_canh_gioi_1" to 0 in the entity's persistent data; a null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LinhHapHoanBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("hap_thu_canh_gioi_1", 0);
	}
}
