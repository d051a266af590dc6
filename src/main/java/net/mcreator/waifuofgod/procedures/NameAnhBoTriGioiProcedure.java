/*
 * Builds the display label for Ảnh Bộ Trì Giới with the highest tier from 4 down to 1 for which
 * CheckBiKyProcedure returns the queried key. If no tier matches, the label ends in a bare space.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NameAnhBoTriGioiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// Checking from the top means an entity with several tiers shows only the highest.
		if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_4").equals("anh_bo_tri_gioi_4")) {
			name = "4";
		} else if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_3").equals("anh_bo_tri_gioi_3")) {
			name = "3";
		} else if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_2").equals("anh_bo_tri_gioi_2")) {
			name = "2";
		} else if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_1").equals("anh_bo_tri_gioi_1")) {
			name = "1";
		}
		return "§bẢnh Bộ Trì Giới " + name;
	}
}
