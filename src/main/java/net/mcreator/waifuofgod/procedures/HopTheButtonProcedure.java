/*
 * Stores 7 under image_canh_gioi, replacing any 16 written by HonNguyenThanDeButtonProcedure, so
 * HopTheImageProcedure then returns true.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HopTheButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("image_canh_gioi", 7);
	}
}
