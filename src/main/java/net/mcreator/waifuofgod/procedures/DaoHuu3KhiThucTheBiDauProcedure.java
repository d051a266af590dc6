/*
 * Resets the entity's "hurt" persistent value to 0; a null entity does nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DaoHuu3KhiThucTheBiDauProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.getPersistentData().m_128347_("hurt", 0);
    }
}
