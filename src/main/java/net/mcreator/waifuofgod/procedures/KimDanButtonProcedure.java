/*
 * Stores 3 in image_canh_gioi, the value KimDanImageProcedure tests for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KimDanButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("image_canh_gioi", 3);
	}
}
