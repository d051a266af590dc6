/*
 * Display condition that is true only when persistent tex equals 3, the last phase before the
 * HuyenAmTram tick wraps tex back to 1; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HuyenAmTramKich3DieuKienHienThiProcedure {
    public HuyenAmTramKich3DieuKienHienThiProcedure() {

    }

    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        }
        boolean tex = false;
        if ((entity.getPersistentData().m_128459_("tex")) == 3) {
            tex = true;
        } else {
            tex = false;
        }
        return tex;
    }
}
