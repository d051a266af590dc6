/*
 * Returns true only when the entity's persistent "tex" value is exactly 6; a null entity or a
 * missing key, which reads as 0, gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class Tex_Logic_6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tex = false;
		if (entity.getPersistentData().m_128459_("tex") == 6) {
			tex = true;
		} else {
			tex = false;
		}
		return tex;
	}
}
