package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Returns true only when guide_entity is exactly 7 (Thiết Kiếm Tiểu Nữ in NameEntitesProcedure). It returns
 * false for a null entity.
 */
public class VanKiemTieuNuImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing key reads as 0, so it gives false.
		if (entity.getPersistentData().m_128459_("guide_entity") == 7) {
			return true;
		} else {
			return false;
		}
	}
}
