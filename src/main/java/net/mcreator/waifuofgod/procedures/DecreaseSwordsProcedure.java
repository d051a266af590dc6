/*
 * Lowers the "swords_kiem_phat_than_vuc" count on an entity by 2 per call.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DecreaseSwordsProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // It only lowers while the count is above 20, so it can stop one below, for example 23 →
        // 21 → 19.
        if (entity.getPersistentData().m_128459_("swords_kiem_phat_than_vuc") > 20) {
            (entity.getPersistentData()).m_128347_("swords_kiem_phat_than_vuc", entity.getPersistentData().m_128459_("swords_kiem_phat_than_vuc") - 2);
        }
    }
}
