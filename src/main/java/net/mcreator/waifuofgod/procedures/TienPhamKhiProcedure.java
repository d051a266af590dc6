/*
 * Returns true only when the entity's persistent state_item equals 7, and false otherwise or for a
 * null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TienPhamKhiProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("state_item") == 7) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
