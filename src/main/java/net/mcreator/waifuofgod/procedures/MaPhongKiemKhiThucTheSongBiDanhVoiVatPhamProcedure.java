/*
 * Marks the entity by setting tienhuyet to 1 in its persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class MaPhongKiemKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("tienhuyet", 1);
	}
}
