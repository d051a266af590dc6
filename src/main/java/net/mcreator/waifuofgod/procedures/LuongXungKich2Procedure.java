/*
 * Reports whether the entity's stored "tex1" value equals 1. A null entity, or any other value,
 * gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuongXungKich2Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        boolean tex = false;
        if (entity.getPersistentData().m_128459_("tex1") == 1) {
            tex = true;
        } else {
            tex = false;
        }
        return tex;
    }
}
