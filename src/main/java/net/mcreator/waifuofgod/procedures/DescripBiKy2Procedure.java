/*
 * Returns the second half of an ability description, chosen by the entity's persistent-data number
 * "text_energy_bi_ky" for values 1 to 6. DescripBiKyProcedure returns the first halves for the
 * same key, for example "…for a duration based" followed by "on the Esoteric Art level
 * (1–2–4–8s)".
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DescripBiKy2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		String text2 = "";
		// Each branch tests the value for exact double equality, so a value such as 1.5, or
		// anything outside 1 to 6, gives an empty string, the same as a null entity.
		if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 1.0) {
			text1 = "based on the Esoteric Art level (25–50–75–100%)";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 2.0) {
			text1 = "on the Esoteric Art level (1–2–4–8s)";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 3.0) {
			text1 = "ahead. Power increases with Esoteric Art level";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 4.0) {
			text1 = "pits or distant blocks";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 5.0) {
			text1 = "enemies as if you were using the weapon directly";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 6.0) {
			text1 = "Dmg res increases by level: 10-20-30-40%. Max dmg taken based on HP: 90–75–60–45%";
		} else {
			text1 = "";
		}
		return text1;
	}
}
