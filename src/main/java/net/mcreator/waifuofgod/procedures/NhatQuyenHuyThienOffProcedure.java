/*
 * Returns true when CheckBiKyProcedure reports that level 1 of the skill is not learned, and false
 * for a null entity or once level 1 is learned.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NhatQuyenHuyThienOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean nhat_quyen_huy_thien_on = false;
		if (!CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1")) {
			nhat_quyen_huy_thien_on = true;
		} else {
			nhat_quyen_huy_thien_on = false;
		}
		return nhat_quyen_huy_thien_on;
	}
}
