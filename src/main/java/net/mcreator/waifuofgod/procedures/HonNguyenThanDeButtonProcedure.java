/*
 * Stores 16 under image_canh_gioi in the entity's persistent data, and
 * HonNguyenThanDeImageProcedure tests for exactly that value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HonNguyenThanDeButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("image_canh_gioi", 16);
	}
}
