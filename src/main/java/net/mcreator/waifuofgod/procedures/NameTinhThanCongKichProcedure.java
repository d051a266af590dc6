/*
 * Gives the Tinh Thần Công Kích label with the highest tier, 4 down to 1, that CheckBiKyProcedure
 * echoes back. An entity with no tier gets the name followed by a bare space.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NameTinhThanCongKichProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// A call on a higher tier that succeeds skips every lower check, so holding tiers 1 and 3
		// yields 3.
		if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_4").equals("tinh_than_cong_kich_4")) {
			name = "4";
		} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_3").equals("tinh_than_cong_kich_3")) {
			name = "3";
		} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_2").equals("tinh_than_cong_kich_2")) {
			name = "2";
		} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_1").equals("tinh_than_cong_kich_1")) {
			name = "1";
		}
		return "§7Tinh Thần Công Kích " + name;
	}
}
