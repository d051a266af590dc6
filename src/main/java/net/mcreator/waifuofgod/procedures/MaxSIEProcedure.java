/*
 * Turns the entity's persistent image_canh_gioi number into a recovery-limit text. A null entity,
 * or any value that no branch matches, gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class MaxSIEProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String SIE = "";
		// The first two tiers are inclusive ranges on a double, so 2.5 falls in the 1–4 tier,
		// while 4.5 matches neither range nor any later test and returns "".
		if (entity.getPersistentData().m_128459_("image_canh_gioi") >= 1 && entity.getPersistentData().m_128459_("image_canh_gioi") <= 4) {
			SIE = "Max S-I-E Recovery: 10000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") >= 5 && entity.getPersistentData().m_128459_("image_canh_gioi") <= 9) {
			SIE = "Max S-I-E Recovery: 20000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 10) {
			SIE = "Max S-I-E Recovery: 50000" + " - " + "100000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 11) {
			SIE = "Max S-I-E Recovery: 250000" + " - " + "500000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 12) {
			SIE = "Max S-I-E Recovery: 1250000" + " - " + "2500000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 13) {
			SIE = "Max S-I-E Recovery: 6250000" + " - " + "12500000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 14) {
			SIE = "Max S-I-E Recovery: 25000000" + " - " + "62500000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 17) {
			SIE = "Max S-I-E Recovery: 0";
		} else if ((entity.getPersistentData().m_128459_("image_canh_gioi") == 15) || (entity.getPersistentData().m_128459_("image_canh_gioi") == 16)) {
			SIE = "Freely command the arcane spell system";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 0) {
			SIE = "";
		}
		return SIE;
	}
}
