/*
 * While "tu_luyen_ticks_accept" is positive, starts the lowest stone run at 1 with no
 * cultivate_level check.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LinhThachHaPhamKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			// Counter values in [1, 100) are left running, while 0 or 150 is reset to 1.
			if (!(entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 1) || !(entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 100)) {
				entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 1);
				entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", 0);
			}
		}
	}
}
