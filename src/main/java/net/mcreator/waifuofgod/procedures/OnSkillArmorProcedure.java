/*
 * Returns true while a 5_hac_yem or 4_khong_vu armor skill counter is above its threshold. This is
 * the exact complement of the window that OffSkillArmorProcedure accepts.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class OnSkillArmorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		String type_armor = "";
		double hac_yem = 0;
		double khong_vu = 0;
		type_armor = entity.getPersistentData().m_128461_("type_armor");
		hac_yem = entity.getPersistentData().m_128459_("hac_yem_tick");
		khong_vu = entity.getPersistentData().m_128459_("khong_vu_tick");
		if (type_armor.equals("5_hac_yem") || type_armor.equals("4_khong_vu")) {
			// A counter of exactly 160 (or 120) fails here and passes the off check. A counter of
			// 0 passes neither.
			if (hac_yem > 160 || khong_vu > 120) {
				accept = true;
			} else {
				accept = false;
			}
		}
		return accept;
	}
}
