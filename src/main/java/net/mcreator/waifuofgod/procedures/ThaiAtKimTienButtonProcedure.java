/*
 * Sets image_canh_gioi to 12 in the entity's persistent data; null does nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThaiAtKimTienButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 12;
			entity.getPersistentData().m_128347_("image_canh_gioi", _setval);
		}
	}
}
