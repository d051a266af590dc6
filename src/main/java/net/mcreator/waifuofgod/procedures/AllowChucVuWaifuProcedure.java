/*
 * Returns true only when the entity's persistent chuc_vu_waifu number is above zero; zero,
 * negative or a null entity give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class AllowChucVuWaifuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity.getPersistentData().m_128459_("chuc_vu_waifu")) > 0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
