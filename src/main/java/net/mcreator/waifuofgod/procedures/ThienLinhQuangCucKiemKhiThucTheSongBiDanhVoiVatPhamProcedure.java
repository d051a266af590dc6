/*
 * Sets the "thien_linh_target" flag to 1 on the entity that was hit. This procedure only sets the
 * flag and never clears it.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienLinhQuangCucKiemKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("thien_linh_target", 1);
	}
}
