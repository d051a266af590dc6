/*
 * Returns true only when the entity's persistent state_item equals 9, and false for a null entity,
 * a missing key or any other value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThanPhamKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("state_item") == 9) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
