/*
 * Returns true only when image_canh_gioi is 11, the value ThienTienButtonProcedure sets. A null
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienTienImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("image_canh_gioi") == 11) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
