/*
 * Maps the persistent double chuc_vu_waifu to a role description. 1 gives the companion text, 2
 * the guard text, and 3 the resource-gathering text. A value of 0, a missing key (read as 0), any
 * other value such as 1.5 or 4, or a null entity all give an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChucNangWaifuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String chuc_nang = "";
		if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 1) {
			chuc_nang = "Function: Acts as a loyal companion, following you and attacking the targets you engage.";
		} else if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 2) {
			chuc_nang = "Function: Tasked with guarding the sect's areas, usually stationed at a fixed position if one is assigned.";
		} else if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 3) {
			chuc_nang = "Function: Responsible for gathering resources to support the Sect.";
		} else if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 0) {
			chuc_nang = "";
		}
		return chuc_nang;
	}
}
