/*
 * Builds the Linh Quang Giáp display label, adding the highest tier from 4 down to 1 that
 * CheckBiKyProcedure confirms by returning the queried key. With no tier, only the name and a
 * trailing space remain.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NameLinhQuangGiapProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// A match at a higher tier stops the chain, so lower tiers are never queried.
		if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_4").equals("linh_quang_giap_4")) {
			name = "4";
		} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_3").equals("linh_quang_giap_3")) {
			name = "3";
		} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_2").equals("linh_quang_giap_2")) {
			name = "2";
		} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_1").equals("linh_quang_giap_1")) {
			name = "1";
		}
		return "§eLinh Quang Giáp " + name;
	}
}
