/*
 * Returns true only when the entity's "tex1" persistent value is 0, which includes an unset key,
 * and false for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuongXungKich1DieuKienHienThiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tex = false;
		if (entity.getPersistentData().m_128459_("tex1") == 0) {
			tex = true;
		} else {
			tex = false;
		}
		return tex;
	}
}
