/*
 * Selects an image by setting "image_canh_gioi" to 14, the value DaiThanhImageProcedure checks
 * for.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DaiThanhButtonProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.getPersistentData().m_128347_("image_canh_gioi", 14);
    }
}
