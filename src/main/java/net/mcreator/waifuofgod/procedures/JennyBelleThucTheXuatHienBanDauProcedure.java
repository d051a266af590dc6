/*
 * Gives the entity the custom name "Jenny Belle", coloured by the leading section-sign code.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class JennyBelleThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setCustomName(Component.literal("\u00A75Jenny Belle"));
	}
}
