/*
 * Sets xuyen_tuong_accept to 0 on any non-null entity, with no player or item check.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThuanDiThuatKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("xuyen_tuong_accept", 0);
	}
}
