/*
 * Steps a health-limit stage down through 10% bands of max health. The stage is kept in "limit",
 * that band's health value in "limit_hp" and a cooldown in "tick_limit_hp". It only acts while
 * "than_khi" and "thanh_khi" are both 0; otherwise it clears the cooldown and leaves the stage as
 * it is. A call can raise the stage by at most one, because setting a stage puts the cooldown at
 * 10 and every deeper band needs it at 0. The counter at the end advances the cooldown once per
 * call and drops it back to 0 once it passes 20.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LimitHpToThachProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity.getPersistentData().getDouble("than_khi") == 0 && entity.getPersistentData().getDouble("thanh_khi") == 0) {
            // Being at exactly full health resets the stage, so healing back to max lets the bands
            // trigger again from the top.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
                entity.getPersistentData().putDouble("limit", 0);
            }
            // Missing keys read as 0 from persistent data, so a new entity starts with no cooldown
            // and at stage 0.
            if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.9)) {
                // The stage is only set if it has not already been reached; if it has, the
                // cooldown stays 0 and control falls through to the next band.
                if (entity.getPersistentData().getDouble("limit") < 1) {
                    entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.9);
                    entity.getPersistentData().putDouble("tick_limit_hp", 10);
                    entity.getPersistentData().putDouble("limit", 1);
                }
                // Once the branch above sets the cooldown to 10, this test fails, which limits the
                // advance to one band per call. Example with max 20 and health 15: the first call
                // sets limit 1 and limit_hp 18. About 11 calls later the 16 band sets limit 2.
                // Since 15 is above 14, the stage then stays at 2.
                if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                        && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.8)) {
                    if (entity.getPersistentData().getDouble("limit") < 2) {
                        entity.getPersistentData().putDouble("limit", 2);
                        entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.8);
                        entity.getPersistentData().putDouble("tick_limit_hp", 10);
                    }
                    if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                            && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.7)) {
                        if (entity.getPersistentData().getDouble("limit") < 3) {
                            entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.7);
                            entity.getPersistentData().putDouble("tick_limit_hp", 10);
                            entity.getPersistentData().putDouble("limit", 3);
                        }
                        if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                                && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.6)) {
                            if (entity.getPersistentData().getDouble("limit") < 4) {
                                entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.6);
                                entity.getPersistentData().putDouble("tick_limit_hp", 10);
                                entity.getPersistentData().putDouble("limit", 4);
                            }
                            if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5)) {
                                if (entity.getPersistentData().getDouble("limit") < 5) {
                                    entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5);
                                    entity.getPersistentData().putDouble("tick_limit_hp", 10);
                                    entity.getPersistentData().putDouble("limit", 5);
                                }
                                if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                                        && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.4)) {
                                    if (entity.getPersistentData().getDouble("limit") < 6) {
                                        entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.4);
                                        entity.getPersistentData().putDouble("tick_limit_hp", 10);
                                        entity.getPersistentData().putDouble("limit", 6);
                                    }
                                    if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                                            && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.3)) {
                                        if (entity.getPersistentData().getDouble("limit") < 7) {
                                            entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.3);
                                            entity.getPersistentData().putDouble("tick_limit_hp", 10);
                                            entity.getPersistentData().putDouble("limit", 7);
                                        }
                                        if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                                                && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.2)) {
                                            if (entity.getPersistentData().getDouble("limit") < 8) {
                                                entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.2);
                                                entity.getPersistentData().putDouble("tick_limit_hp", 10);
                                                entity.getPersistentData().putDouble("limit", 8);
                                            }
                                            // The last band folds the stage check into its
                                            // condition, since there is no deeper band to fall
                                            // through to.
                                            if (entity.getPersistentData().getDouble("tick_limit_hp") == 0
                                                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1)
                                                    && entity.getPersistentData().getDouble("limit") < 9) {
                                                entity.getPersistentData().putDouble("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1);
                                                entity.getPersistentData().putDouble("tick_limit_hp", 10);
                                                entity.getPersistentData().putDouble("limit", 9);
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
            // Only the cooldown is cleared, so limit and limit_hp keep their last values while
            // either key is nonzero.
            entity.getPersistentData().putDouble("tick_limit_hp", 0);
        }
        // This also runs on the same call that set the cooldown to 10, so the cooldown is already
        // 11 when that call returns. It reaches 21 and is reset on the tenth following call, and
        // the next band can be checked on the call after that.
        if (entity.getPersistentData().getDouble("tick_limit_hp") >= 1) {
            entity.getPersistentData().putDouble("tick_limit_hp", (entity.getPersistentData().getDouble("tick_limit_hp") + 1));
            if (entity.getPersistentData().getDouble("tick_limit_hp") > 20) {
                entity.getPersistentData().putDouble("tick_limit_hp", 0);
            }
        }
    }
}
