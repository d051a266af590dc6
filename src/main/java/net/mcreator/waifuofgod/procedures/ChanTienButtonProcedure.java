/*
 * Sets 'image_canh_gioi' to 10, the value ChanTienImageProcedure checks for; a null entity is
 * ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChanTienButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("image_canh_gioi", 10);
	}
}
