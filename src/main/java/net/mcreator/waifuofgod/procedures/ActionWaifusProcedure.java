/*
 * Runs the two waifu action procedures in sequence with identical arguments, returning early on a
 * null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ActionWaifusProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double delta = 0;
		double x1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double theta = 0;
		double yaw = 0;
		double pitch = 0;
		double headx1 = 0;
		double headz1 = 0;
		// ActionWaifu1Procedure runs first, so any persistent data it writes is already visible to
		// ActionWaifu2Procedure in the same call.
		ActionWaifu1Procedure.execute(world, x, y, z, entity);
		ActionWaifu2Procedure.execute(world, x, y, z, entity);
	}
}
