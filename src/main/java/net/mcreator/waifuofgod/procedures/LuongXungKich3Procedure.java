/*
 * Reports whether the entity's stored "tex1" value equals 2. A null entity, or any other value,
 * gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuongXungKich3Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        boolean tex = false;
        if (entity.getPersistentData().m_128459_("tex1") == 2) {
            tex = true;
        } else {
            tex = false;
        }
        return tex;
    }
}
