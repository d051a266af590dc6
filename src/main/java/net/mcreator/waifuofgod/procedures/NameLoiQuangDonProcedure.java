/*
 * Produces the Lôi Quang Độn label with the top tier, 4 to 1, that CheckBiKyProcedure echoes back.
 * If no tier is held, the label has no number after its trailing space.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NameLoiQuangDonProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// Tiers are tried from highest to lowest, and the first echo wins.
		if (CheckBiKyProcedure.execute(entity, "loi_quang_don_4").equals("loi_quang_don_4")) {
			name = "4";
		} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_3").equals("loi_quang_don_3")) {
			name = "3";
		} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_2").equals("loi_quang_don_2")) {
			name = "2";
		} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_1").equals("loi_quang_don_1")) {
			name = "1";
		}
		return "§9Lôi Quang Độn " + name;
	}
}
