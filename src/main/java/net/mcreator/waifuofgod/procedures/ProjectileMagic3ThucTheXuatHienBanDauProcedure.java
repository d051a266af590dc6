/*
 * Records the projectile's spawn position as x1, y1, z1 in its persistent data and starts
 * accept_magic at 3; it makes no world or block changes.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ProjectileMagic3ThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		{
			double _setval = entity.getX();
			entity.getPersistentData().putDouble("x1", _setval);
		}
		{
			double _setval = entity.getY();
			entity.getPersistentData().putDouble("y1", _setval);
		}
		{
			double _setval = entity.getZ();
			entity.getPersistentData().putDouble("z1", _setval);
		}
		{
			double _setval = 3;
			entity.getPersistentData().putDouble("accept_magic", _setval);
		}
	}
}
