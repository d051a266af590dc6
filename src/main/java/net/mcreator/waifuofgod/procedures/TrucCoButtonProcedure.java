/*
 * Sets the persistent "image_canh_gioi" value to 2, the value that TrucCoImageProcedure tests for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TrucCoButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("image_canh_gioi", 2);
	}
}
