/*
 * Returns true when CheckBiKyProcedure, queried with "loi_quang_don_1", answers anything other
 * than that same string; a null entity still gives false, not true.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LoiQuangDonOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (!CheckBiKyProcedure.execute(entity, "loi_quang_don_1").equals("loi_quang_don_1")) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
