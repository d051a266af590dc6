/*
 * Returns true when CheckBiKyProcedure does not return the "tinh_than_cong_kich_1" key it is asked
 * about; null gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TinhThanCongKichOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (!CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_1").equals("tinh_than_cong_kich_1")) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
