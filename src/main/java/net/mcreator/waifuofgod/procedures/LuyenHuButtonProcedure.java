/*
 * Selects the LuyenHu image by writing 6 into the entity's "image_canh_gioi" persistent double.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuyenHuButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// LuyenHuimageProcedure checks for this value of 6. Null entities are ignored.
		entity.getPersistentData().m_128347_("image_canh_gioi", 6);
	}
}
