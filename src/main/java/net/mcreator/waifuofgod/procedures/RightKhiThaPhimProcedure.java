/*
 * Clears the right_click_accept and right_press flags, then runs the nhat_quyen attack and
 * item-change procedures, which therefore see both flags already false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RightKhiThaPhimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dis2 = 0;
		entity.getPersistentData().m_128379_("right_click_accept", false);
		entity.getPersistentData().m_128379_("right_press", false);
		NhatQuyenHuyThienAttackProcedure.execute(world, entity);
		ChangeItemKhiNhanPhimProcedure.execute(entity);
	}
}
