/*
 * Reports whether the entity's persistent image_canh_gioi equals 13, the value the button
 * procedure stores; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThanhImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("image_canh_gioi") == 13) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
