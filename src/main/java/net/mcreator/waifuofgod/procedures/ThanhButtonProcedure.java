/*
 * Stores 13 as the entity's persistent image_canh_gioi; a null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThanhButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("image_canh_gioi", 13);
	}
}
