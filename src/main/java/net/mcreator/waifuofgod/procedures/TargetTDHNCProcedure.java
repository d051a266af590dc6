/*
 * Counts calls in target_tdhnc. When the count is exactly 3 it stores a random choose_tdhnc from
 * Mth.m_216271_ with bounds 1 and 20. Once the count passes 30, it zeroes the count and overwrites
 * target_uuid_tdhnc with a fixed string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class TargetTDHNCProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("target_tdhnc", (entity.getPersistentData().m_128459_("target_tdhnc") + 1));
		// The equality test gives one draw per cycle, and a cycle is 31 calls long because the
		// reset happens at 31.
		if (entity.getPersistentData().m_128459_("target_tdhnc") == 3) {
			entity.getPersistentData().m_128347_("choose_tdhnc", (Mth.m_216271_(RandomSource.m_216327_(), 1, 20)));
		}
		// after 30 ticks reset the counter and the stored target
		if (entity.getPersistentData().m_128459_("target_tdhnc") > 30) {
			entity.getPersistentData().m_128347_("target_tdhnc", 0);
			entity.getPersistentData().m_128359_("target_uuid_tdhnc", ("" + "e"));
		}
	}
}
