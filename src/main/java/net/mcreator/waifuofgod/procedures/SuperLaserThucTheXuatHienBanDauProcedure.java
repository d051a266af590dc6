/*
 * Marks an entity when it first appears. It sets accept_magic to 3 and type to 1, which
 * SubTeleRangerSwordProcedure's damage check skips. It also records the spawn position under x1,
 * y1 and z1.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class SuperLaserThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double pitch = 0;
		double yaw = 0;
		double theta = 0;
		entity.getPersistentData().putDouble("accept_magic", 3);
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("x1", entity.getX());
		entity.getPersistentData().putDouble("y1", entity.getY());
		entity.getPersistentData().putDouble("z1", entity.getZ());
	}
}
