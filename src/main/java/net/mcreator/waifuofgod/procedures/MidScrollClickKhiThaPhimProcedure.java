/*
 * Clears the persistent flags mid_mouse_click and right_click_accept, then runs
 * ThienKiemTruDietAcceptProcedure. Clearing right_click_accept stops MidMouseUpProcedure's range
 * changes until the flag is set again.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MidScrollClickKhiThaPhimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("mid_mouse_click", false);
		entity.getPersistentData().m_128379_("right_click_accept", false);
		ThienKiemTruDietAcceptProcedure.execute(world, entity);
	}
}
