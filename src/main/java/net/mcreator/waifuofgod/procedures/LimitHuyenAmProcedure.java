/*
 * Moves a stage counter, "limit" in the entity's persistent data, down eleven fractions of
 * m_21233_ as m_21223_ falls, from 0.917 to 0.083. It raises the counter by at most one per call.
 * Each step stores the crossed fraction times m_21233_ in "limit_hp" and starts "tick_limit_hp",
 * which blocks further steps until it passes 20 and drops to 0. Steps happen only while "than_khi"
 * and "thanh_khi" are both 0, and "limit" returns to 0 whenever m_21223_ equals m_21233_.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LimitHuyenAmProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any nonzero than_khi or thanh_khi skips both the ladder and the limit reset and goes to
		// the else branch instead.
		if ((entity.getPersistentData().m_128459_("than_khi") == 0 && entity.getPersistentData().m_128459_("thanh_khi") == 0)) {
			// For an entity that is not a LivingEntity both sides read -1, so limit is reset to 0
			// on every call.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				entity.getPersistentData().m_128347_("limit", 0);
			}
			// Each nested level repeats one test: tick_limit_hp is 0 and m_21223_ is at or below
			// that level's fraction of m_21233_. A level whose number limit already reaches skips
			// its body and falls through, so the first level above the current limit is the one
			// that steps.
			if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.917 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				// Setting tick_limit_hp to 15 here makes the tick_limit_hp == 0 test of every
				// deeper level fail, which caps a call at one step.
				if (entity.getPersistentData().m_128459_("limit") < 1) {
					// With m_21233_ 24 this stores 0.917 * 24 = 22.008.
					entity.getPersistentData().m_128347_("limit_hp", 0.917 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					entity.getPersistentData().m_128347_("tick_limit_hp", 15);
					entity.getPersistentData().m_128347_("limit", 1);
				}
				// Example: limit 1 and m_21223_ 9 of m_21233_ 24 (0.375 of it). The 0.917 level
				// falls through, and this level sets limit 2 and limit_hp 20.016. Stages down to
				// 0.417 then follow, one each time the wait clears.
				if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.834 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
					if (entity.getPersistentData().m_128459_("limit") < 2) {
						entity.getPersistentData().m_128347_("limit_hp", 0.834 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
						entity.getPersistentData().m_128347_("tick_limit_hp", 15);
						entity.getPersistentData().m_128347_("limit", 2);
					}
					if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.75 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
						if (entity.getPersistentData().m_128459_("limit") < 3) {
							entity.getPersistentData().m_128347_("limit_hp", 0.75 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
							entity.getPersistentData().m_128347_("tick_limit_hp", 15);
							entity.getPersistentData().m_128347_("limit", 3);
						}
						if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.667 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
							if (entity.getPersistentData().m_128459_("limit") < 4) {
								entity.getPersistentData().m_128347_("limit_hp", 0.667 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
								entity.getPersistentData().m_128347_("tick_limit_hp", 15);
								entity.getPersistentData().m_128347_("limit", 4);
							}
							if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.583 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
								if (entity.getPersistentData().m_128459_("limit") < 5) {
									entity.getPersistentData().m_128347_("limit_hp", 0.583 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
									entity.getPersistentData().m_128347_("tick_limit_hp", 15);
									entity.getPersistentData().m_128347_("limit", 5);
								}
								if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
									if (entity.getPersistentData().m_128459_("limit") < 6) {
										entity.getPersistentData().m_128347_("limit_hp", 0.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
										entity.getPersistentData().m_128347_("tick_limit_hp", 15);
										entity.getPersistentData().m_128347_("limit", 6);
									}
									if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.417 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
										if (entity.getPersistentData().m_128459_("limit") < 7) {
											entity.getPersistentData().m_128347_("limit_hp", 0.417 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
											entity.getPersistentData().m_128347_("tick_limit_hp", 15);
											entity.getPersistentData().m_128347_("limit", 7);
										}
										if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.334 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
											if (entity.getPersistentData().m_128459_("limit") < 8) {
												entity.getPersistentData().m_128347_("limit_hp", 0.334 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
												entity.getPersistentData().m_128347_("tick_limit_hp", 15);
												entity.getPersistentData().m_128347_("limit", 8);
											}
											if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.25 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
												if (entity.getPersistentData().m_128459_("limit") < 9) {
													entity.getPersistentData().m_128347_("limit_hp", 0.25 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
													entity.getPersistentData().m_128347_("tick_limit_hp", 15);
													entity.getPersistentData().m_128347_("limit", 9);
												}
												if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.167 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
													if (entity.getPersistentData().m_128459_("limit") < 10) {
														entity.getPersistentData().m_128347_("limit_hp", 0.167 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
														entity.getPersistentData().m_128347_("tick_limit_hp", 15);
														entity.getPersistentData().m_128347_("limit", 10);
													}
													// The final level is written as one combined check
													// but acts like the others, taking limit to 11, the
													// highest stage.
													if (entity.getPersistentData().m_128459_("tick_limit_hp") == 0) {
														if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.083 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
																&& entity.getPersistentData().m_128459_("limit") < 11)) {
															entity.getPersistentData().m_128347_("limit_hp", 0.083 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
															entity.getPersistentData().m_128347_("tick_limit_hp", 15);
															entity.getPersistentData().m_128347_("limit", 11);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Clearing the counter here ends any wait at once; limit and limit_hp keep their
			// values.
			entity.getPersistentData().m_128347_("tick_limit_hp", 0);
		}
		// After a step the counter is 15 and becomes 16 in the same call. The next five calls take
		// it to 17, 18, 19, 20 and 21, and the last of these resets it to 0, so the ladder runs
		// again on the sixth call after the step.
		if (entity.getPersistentData().m_128459_("tick_limit_hp") >= 1) {
			entity.getPersistentData().m_128347_("tick_limit_hp", (entity.getPersistentData().m_128459_("tick_limit_hp") + 1));
			if (entity.getPersistentData().m_128459_("tick_limit_hp") > 20) {
				entity.getPersistentData().m_128347_("tick_limit_hp", 0);
			}
		}
	}
}
