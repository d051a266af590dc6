/*
 * Resets "hap_thu_canh_gioi_6" to 0 when the curio is removed, undoing the value set while it was
 * equipped.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class CuuThienHonHapHoanBaubleIsUnequippedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.getPersistentData().m_128347_("hap_thu_canh_gioi_6", 0);
    }
}
