/*
 * Returns true only when the entity's persistent guide_entity value is exactly 10; a null entity,
 * or a missing key that reads as 0, gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HuyenPhongKiemNuProcedure {
	public HuyenPhongKiemNuProcedure() {

	}

	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		boolean logic = false;
		if ((entity.getPersistentData().m_128459_("guide_entity")) == 10) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
