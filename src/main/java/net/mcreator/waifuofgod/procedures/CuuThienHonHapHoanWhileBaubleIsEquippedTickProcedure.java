/*
 * Holds "hap_thu_canh_gioi_6" at 3 on every tick the curio is worn; unequipping resets it to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class CuuThienHonHapHoanWhileBaubleIsEquippedTickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.getPersistentData().m_128347_("hap_thu_canh_gioi_6", (3));
    }
}
