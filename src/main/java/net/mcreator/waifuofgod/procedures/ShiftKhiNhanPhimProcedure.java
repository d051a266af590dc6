/*
 * Sets the entity's persistent shift_loi_dinh flag to 1; ShiftKhiThaPhimProcedure sets it back to
 * 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ShiftKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("shift_loi_dinh", 1);
	}
}
