/*
 * Returns true only when the entity's persistent data holds exactly 17 under image_canh_gioi, the
 * value KhaiLinhButtonProcedure writes; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KhaiLinhImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 17) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
