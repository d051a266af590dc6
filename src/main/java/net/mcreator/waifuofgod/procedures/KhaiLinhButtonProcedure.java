/*
 * Stores 17 under image_canh_gioi in the entity's persistent data, which is the value
 * KhaiLinhImageProcedure tests for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KhaiLinhButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("image_canh_gioi", 17);
	}
}
