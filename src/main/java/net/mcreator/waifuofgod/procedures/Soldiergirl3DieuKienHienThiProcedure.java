/*
 * True only when persistent "tex" equals exactly 3; a missing key reads as 0, so false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class Soldiergirl3DieuKienHienThiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		var tex = 0;
		if (entity.getPersistentData().m_128459_("tex") == 3.0) {
			tex = 1;
		}
		return (tex == 1);
	}
}
