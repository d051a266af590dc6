/*
 * Flips the persistent boolean "target_level_ui" on each call; since a missing key reads as false,
 * the first call turns it on.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TargetLevelUIProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity.getPersistentData().m_128471_("target_level_ui")) {
            entity.getPersistentData().m_128379_("target_level_ui", false);
        } else {
            entity.getPersistentData().m_128379_("target_level_ui", true);
        }
    }
}
