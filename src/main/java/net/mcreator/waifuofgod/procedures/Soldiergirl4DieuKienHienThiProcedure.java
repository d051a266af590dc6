/*
 * True only when persistent "333" equals 2, the other value the soldier tick procedure may assign.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class Soldiergirl4DieuKienHienThiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		var tex = 0;
		if (entity.getPersistentData().m_128459_("333") == 2.0) {
			tex = 1;
		}
		return (tex == 1);
	}
}
