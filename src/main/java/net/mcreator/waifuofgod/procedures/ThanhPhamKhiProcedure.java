/*
 * Reports true exactly when the entity's persistent "state_item" equals 8; a null entity gives
 * false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThanhPhamKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("state_item") == 8) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
