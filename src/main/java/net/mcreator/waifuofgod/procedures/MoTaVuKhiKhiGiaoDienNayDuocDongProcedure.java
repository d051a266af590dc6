/*
 * Resets the entity's "state_item" persistent value to 0; a null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class MoTaVuKhiKhiGiaoDienNayDuocDongProcedure {

	public static void execute(Entity entity) {

		if (entity == null)

			return;

		(entity.getPersistentData()).m_128347_("state_item", 0.0);

	}

}
