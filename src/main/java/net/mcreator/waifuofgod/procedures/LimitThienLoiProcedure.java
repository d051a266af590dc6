/*
 * Runs the same stepping ladder as LimitHuyenAmProcedure, on the same "limit", "limit_hp" and
 * "tick_limit_hp" keys. It has five stages instead, at 0.834, 0.667, 0.5, 0.334 and 0.167 of
 * m_21233_, with a longer wait between steps. The gate on "than_khi" and "thanh_khi", the reset of
 * "limit" when m_21223_ equals m_21233_, and the counter's expiry past 20 behave alike.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LimitThienLoiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().m_128459_("than_khi") == 0 && entity.getPersistentData().m_128459_("thanh_khi") == 0)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				entity.getPersistentData().m_128347_("limit", 0);
			}
			// Example: limit 0 and m_21223_ 10 of m_21233_ 20. This level sets limit 1 and
			// limit_hp 16.68. Later waits bring limit to 3 at the 0.5 level, and 0.334 is not
			// reached at that value.
			if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.834 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				if (entity.getPersistentData().m_128459_("limit") < 1) {
					entity.getPersistentData().m_128347_("limit_hp", 0.834 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					// Starting the counter at 1 rather than 15 is what lengthens the wait between
					// steps.
					entity.getPersistentData().m_128347_("tick_limit_hp", 1);
					entity.getPersistentData().m_128347_("limit", 1);
				}
				if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.667 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
					if (entity.getPersistentData().m_128459_("limit") < 2) {
						entity.getPersistentData().m_128347_("limit_hp", 0.667 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
						entity.getPersistentData().m_128347_("tick_limit_hp", 1);
						entity.getPersistentData().m_128347_("limit", 2);
					}
					if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
						if (entity.getPersistentData().m_128459_("limit") < 3) {
							entity.getPersistentData().m_128347_("limit_hp", 0.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
							entity.getPersistentData().m_128347_("tick_limit_hp", 1);
							entity.getPersistentData().m_128347_("limit", 3);
						}
						if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.334 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
							if (entity.getPersistentData().m_128459_("limit") < 4) {
								entity.getPersistentData().m_128347_("limit_hp", 0.334 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
								entity.getPersistentData().m_128347_("tick_limit_hp", 1);
								entity.getPersistentData().m_128347_("limit", 4);
							}
							// Once limit is 5, every level falls through with no effect until
							// limit is reset to 0.
							if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0) {
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.167 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										&& entity.getPersistentData().m_128459_("limit") < 5)) {
									entity.getPersistentData().m_128347_("limit_hp", 0.167 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
									entity.getPersistentData().m_128347_("tick_limit_hp", 1);
									entity.getPersistentData().m_128347_("limit", 5);
								}
							}
						}
					}
				}
			}
		} else {
			// Outside the gate the counter is cleared, ending any wait at once.
			entity.getPersistentData().m_128347_("tick_limit_hp", 0);
		}
		// A step leaves 2 after this block. Later calls give 3 through 20, the nineteenth reaches
		// 21 and resets to 0, and the ladder runs again on the twentieth.
		if (entity.getPersistentData().m_128459_("tick_limit_hp") >= 1) {
			entity.getPersistentData().m_128347_("tick_limit_hp", (entity.getPersistentData().m_128459_("tick_limit_hp") + 1));
			if (entity.getPersistentData().m_128459_("tick_limit_hp") > 20) {
				entity.getPersistentData().m_128347_("tick_limit_hp", 0);
			}
		}
	}
}
