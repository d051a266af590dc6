/*
 * Display condition that is true only when the entity's persistent tex equals 2, the second phase
 * of the 1-2-3 cycle run by the HuyenAmTram tick; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HuyenAmTram2KichDieuKienHienThiProcedure {
    public HuyenAmTram2KichDieuKienHienThiProcedure() {

    }

    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        }
        boolean tex = false;
        if ((entity.getPersistentData().m_128459_("tex")) == 2) {
            tex = true;
        } else {
            tex = false;
        }
        return tex;
    }
}
