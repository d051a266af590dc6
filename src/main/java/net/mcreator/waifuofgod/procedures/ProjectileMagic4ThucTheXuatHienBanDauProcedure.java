/*
 * Seeds persistent data for a newly spawned projectile: type 1, canh_gioi 13, its current position
 * as x1, y1, z1, and 6 under the key accept.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ProjectileMagic4ThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getPersistentData().putDouble("type", _setval);
		}
		{
			double _setval = 13;
			entity.getPersistentData().putDouble("canh_gioi", _setval);
		}
		{
			// This x1, y1, z1 anchor is where the ProjectileMagic4 tick procedure teleports the
			// entity back to on every tick.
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
			double _setval = 6;
			entity.getPersistentData().putDouble("accept", _setval);
		}
	}
}
