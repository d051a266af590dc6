/*
 * Sets persistent "image_canh_gioi" to 4, the value the matching image check looks for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NguyenAnhButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("image_canh_gioi", 4);
	}
}
