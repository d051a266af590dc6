/*
 * Stores 9 in the entity's persistent "image_canh_gioi" value, the value DoKiepImageProcedure
 * tests for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DoKiepButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getPersistentData().m_128347_("image_canh_gioi", (9));
		}
	}
}
