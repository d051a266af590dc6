package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

/**
 * True only while the stored realm image value is 7.
 */
public class HopTheImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("image_canh_gioi") == 7;
	}
}
