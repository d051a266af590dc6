/*
 * Returns true only when the entity's "guide_entity" value is exactly 11; a null entity gives
 * false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DaiKiemHuyenNuImageProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        boolean allow = false;
        if (entity.getPersistentData().m_128459_("guide_entity") == 11) {
            allow = true;
        } else {
            allow = false;
        }
        return allow;
    }
}
