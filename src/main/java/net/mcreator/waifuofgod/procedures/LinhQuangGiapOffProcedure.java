/*
 * Returns true when CheckBiKyProcedure does not report linh_quang_giap_1 for the entity; a null
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LinhQuangGiapOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (!CheckBiKyProcedure.execute(entity, "linh_quang_giap_1").equals("linh_quang_giap_1")) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
