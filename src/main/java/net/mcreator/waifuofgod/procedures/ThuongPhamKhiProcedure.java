/*
 * Returns true only when the entity's persistent state_item is 5, and false for a null entity or
 * any other value, including a missing key, which reads as 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThuongPhamKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("state_item") == 5) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
