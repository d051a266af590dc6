/*
 * Sets the entity's "image_canh_gioi" value to 5, the value HoaThanImageProcedure tests for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HoaThanButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 5;
			entity.getPersistentData().m_128347_("image_canh_gioi", _setval);
		}
	}
}
