/*
 * Sets up a newly spawned entity: it marks type 1 and canh_gioi 10 and records its spawn position
 * in x1, y1 and z1.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LoiDinhHoThuanThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 10);
		entity.getPersistentData().putDouble("x1", entity.getX());
		entity.getPersistentData().putDouble("y1", entity.getY());
		entity.getPersistentData().putDouble("z1", entity.getZ());
	}
}
