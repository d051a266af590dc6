/*
 * Selects the LuyenKhi image by writing 1 into the entity's "image_canh_gioi" persistent double.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuyenKhiButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This overwrites any other image choice, such as the 6 set by LuyenHuButtonProcedure.
		entity.getPersistentData().m_128347_("image_canh_gioi", 1);
	}
}
