/*
 * Sets the entity's persistent shift_loi_dinh flag back to 0, undoing ShiftKhiNhanPhimProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ShiftKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("shift_loi_dinh", 0);
	}
}
