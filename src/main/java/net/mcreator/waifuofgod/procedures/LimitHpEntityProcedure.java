/*
 * Splits an entity's health into "total_segments_limit" bands and, when health first drops to the
 * next band boundary while no cooldown runs, records that boundary as "limit_hp", starts a
 * "total_tick_limit" cooldown and counts the band. Full health resets the count.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LimitHpEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double maxhp = 0;
		double current_hp = 0;
		double total_segments = 0;
		double limit = 0;
		maxhp = entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1;
		current_hp = entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1;
		total_segments = entity.getPersistentData().getDouble("total_segments_limit");
		limit = entity.getPersistentData().getDouble("limit");
		if (current_hp >= maxhp) {
			entity.getPersistentData().putDouble("limit", 0);
		}
		if (entity.getPersistentData().getDouble("tick_limit_hp") <= 0 && limit < total_segments) {
			// With 4 segments, max 100 and limit 0, the boundary is 75; next it is 50. A total of
			// 0 fails the check above, so nothing is recorded.
			double segment_hp = maxhp * (1.0 - ((limit + 1) / total_segments));
			if (current_hp <= segment_hp) {
				entity.getPersistentData().putDouble("limit_hp", segment_hp);
				entity.getPersistentData().putDouble("tick_limit_hp", entity.getPersistentData().getDouble("total_tick_limit"));
				entity.getPersistentData().putDouble("limit", limit + 1);
			}
		}
		double tick = entity.getPersistentData().getDouble("tick_limit_hp");
		if (tick > 0) {
			entity.getPersistentData().putDouble("tick_limit_hp", tick - 1);
		}
	}
}
