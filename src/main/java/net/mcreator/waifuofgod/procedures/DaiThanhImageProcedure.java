/*
 * Returns true only while "image_canh_gioi" equals 14, which DaiThanhButtonProcedure sets; a null
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DaiThanhImageProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        boolean allow = false;
        if (entity.getPersistentData().m_128459_("image_canh_gioi") == 14) {
            allow = true;
        } else {
            allow = false;
        }
        return allow;
    }
}
