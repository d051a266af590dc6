/*
 * Returns true only while a 5_hac_yem or 4_khong_vu armor skill is in its final window, which is
 * at most 160 ticks of hac_yem_tick or at most 120 of khong_vu_tick.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class OffSkillArmorProcedure {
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
			// Both counters are checked whichever armor is worn. A missing key reads as 0, which
			// falls outside both windows.
			if (hac_yem > 0 && hac_yem <= 160 || khong_vu > 0 && khong_vu <= 120) {
				accept = true;
			} else {
				accept = false;
			}
		}
		return accept;
	}
}
