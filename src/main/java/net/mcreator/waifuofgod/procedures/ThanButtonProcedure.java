/*
 * Sets image_canh_gioi to 15, the value ThanImageProcedure tests for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThanButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 15;
			entity.getPersistentData().m_128347_("image_canh_gioi", _setval);
		}
	}
}
