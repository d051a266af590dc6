/*
 * Counts calls in "target_kiem_y"; on the third it picks "choose_target" at random from 1 to
 * "max_choose_target", and at 30 it resets the counter and sets "choose_uuid" to "e".
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class TargetKiemThanVucProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("target_kiem_y", (entity.getPersistentData().m_128459_("target_kiem_y") + 1));
		if (entity.getPersistentData().m_128459_("target_kiem_y") == 3) {
			// Both bounds are inclusive. If "max_choose_target" is 1 or less, the pick is always
			// 1.
			entity.getPersistentData().m_128347_("choose_target", Mth.m_216271_(RandomSource.m_216327_(), 1, (int) entity.getPersistentData().m_128459_("max_choose_target")));
		}
		// Resetting to 0 here means the next target pick comes on the third call after the reset.
		if (entity.getPersistentData().m_128459_("target_kiem_y") >= 30) {
			entity.getPersistentData().m_128347_("target_kiem_y", 0);
			entity.getPersistentData().m_128359_("choose_uuid", "e");
		}
	}
}
