/*
 * Returns the given entity unchanged, or null when given null.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class PlayerChucVuProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		Entity player = null;
		return entity;
	}
}
