/*
 * Resets the entity's persistent guide_entity value to 0, and does nothing when the entity is
 * null.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class GuildEntity1KhiGiaoDienNayDuocDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("guide_entity", 0);
	}
}
