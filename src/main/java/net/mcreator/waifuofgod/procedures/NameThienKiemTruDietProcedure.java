/*
 * Builds the Thiên Kiếm Tru Diệt label with the highest tier from 4 to 1 that CheckBiKyProcedure
 * confirms by returning the queried key. Without any tier, the label ends in a trailing space.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NameThienKiemTruDietProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// The first confirmed tier, counting down from 4, ends the checks, so at most one digit is
		// appended.
		if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_4").equals("thien_kiem_tru_diet_4")) {
			name = "4";
		} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_3").equals("thien_kiem_tru_diet_3")) {
			name = "3";
		} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_2").equals("thien_kiem_tru_diet_2")) {
			name = "2";
		} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_1").equals("thien_kiem_tru_diet_1")) {
			name = "1";
		}
		return "§4Thiên Kiếm Tru Diệt " + name;
	}
}
