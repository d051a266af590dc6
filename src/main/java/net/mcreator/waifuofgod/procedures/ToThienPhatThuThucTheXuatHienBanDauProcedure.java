/*
 * Runs when a ToThienPhatThu entity first appears, storing fixed type, canh_gioi and accept values
 * in its persistent data along with its spawn coordinates.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ToThienPhatThuThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 14);
		entity.getPersistentData().putDouble("accept", 3);
		// x1, y1 and z1 hold the position at spawn time, so later reads see the starting point
		// even after the entity moves.
		entity.getPersistentData().putDouble("x1", entity.getX());
		entity.getPersistentData().putDouble("y1", entity.getY());
		entity.getPersistentData().putDouble("z1", entity.getZ());
	}
}
