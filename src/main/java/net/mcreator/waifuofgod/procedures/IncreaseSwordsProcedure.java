/*
 * Raises "swords_kiem_phat_than_vuc" by 2 on each call while it is under 60, with a floor of 20
 * after the step.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class IncreaseSwordsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("swords_kiem_phat_than_vuc") < 60) {
			entity.getPersistentData().m_128347_("swords_kiem_phat_than_vuc", (entity.getPersistentData().m_128459_("swords_kiem_phat_than_vuc") + 2));
			// The floor makes the first step from a missing or 0 value jump straight to 20. A
			// value of 59 steps to 61, above 60.
			if (entity.getPersistentData().m_128459_("swords_kiem_phat_than_vuc") < 20) {
				entity.getPersistentData().m_128347_("swords_kiem_phat_than_vuc", 20);
			}
		}
	}
}
