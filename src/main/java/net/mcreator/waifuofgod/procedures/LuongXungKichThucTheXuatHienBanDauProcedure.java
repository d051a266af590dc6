/*
 * Seeds the entity's persistent data with a "type" of 1 and an "accept_magic" of 3, which the tick
 * procedure counts down.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LuongXungKichThucTheXuatHienBanDauProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        {
            entity.getPersistentData().m_128347_("type", 1);
            entity.getPersistentData().m_128347_("accept_magic", (3));
        }
    }
}
