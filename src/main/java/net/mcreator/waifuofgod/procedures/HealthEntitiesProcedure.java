/*
 * Builds the health line for an entity from the double "guide_entity" in its persistent data, plus
 * "guide_entity_phase" for ids 0, 1 and 16. The result is "Health: " in bold white, followed by a
 * dark-red number and sometimes a gold "+ n" part, using Minecraft's § formatting codes. A null
 * entity yields an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class HealthEntitiesProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// Ids are split into bands 0–11 and 12–24. An id outside 0–24, an id from 17 to 24, or a
		// phase other than 0 or 1 for ids 0, 1 and 16 leaves name empty, so only the prefix is
		// returned.
		if (entity.getPersistentData().m_128459_("guide_entity") >= 0 && entity.getPersistentData().m_128459_("guide_entity") <= 11) {
			if (entity.getPersistentData().m_128459_("guide_entity") == 0) {
				if (entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
					// Each pair reads as max health plus absorption. 32400 + 240 and 97200 + 280
					// equal the max_hp and ab_health of tiers 13 and 14 in
					// HealthCanhGioiMobsProcedure, so phase 1 shows the higher tier.
					name = ("§432400 §r+ §6240");
				} else if (entity.getPersistentData().m_128459_("guide_entity_phase") == 1) {
					name = ("§497200 §r+ §6280");
				}
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 1) {
				if (entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
					name = ("§432400 §r+ §6240");
				} else if (entity.getPersistentData().m_128459_("guide_entity_phase") == 1) {
					name = ("§497200 §r+ §6280");
				}
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 2) {
				name = ("§410800 §r+ §6200");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 3) {
				name = ("§48600 §r+ §6180");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 4) {
				name = ("§45400 §r+ §6160");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 5) {
				name = ("§45400 §r+ §6160");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 6) {
				name = ("§45400 §r+ §6160");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 7) {
				// A number with no gold part matches tiers whose ab_health is 0: 80, 160 and 240
				// are the max_hp of tiers 2, 3 and 4.
				name = ("§480");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 8) {
				name = ("§4160");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 9) {
				name = ("§4240");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 10) {
				name = ("§4240");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 11) {
				name = ("§4360 §r+ §620");
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") >= 12 && entity.getPersistentData().m_128459_("guide_entity") <= 24) {
			if (entity.getPersistentData().m_128459_("guide_entity") == 12) {
				name = ("§4240");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 13) {
				name = ("§4360 §r+ §620");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 14) {
				name = ("§4540 §r+ §640");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 15) {
				name = ("§4540 §r+ §640");
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 16) {
				if (entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
					name = ("§432400 §r+ §6240");
				} else if (entity.getPersistentData().m_128459_("guide_entity_phase") == 1) {
					name = ("§497200 §r+ §6280");
				}
			}
		}
		return (("§f§lHealth: \u00A7r" + name));
	}

}
