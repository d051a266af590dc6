/*
 * Sets image_canh_gioi to 11, the value ThienTienImageProcedure tests for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienTienButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("image_canh_gioi", 11);
	}
}
