/*
 * Returns the first half of an ability description, prefixed "Description: ", chosen by the
 * entity's persistent-data number "text_energy_bi_ky" for values 1 to 6. DescripBiKy2Procedure
 * supplies the continuation for the same value, so the two texts only read correctly when both are
 * shown.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DescripBiKyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		String text2 = "";
		// Each branch tests the value for exact double equality, so values outside 1 to 6,
		// including fractions, give an empty string, the same as a null entity.
		if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 1.0) {
			text1 = "Description: Each movement creates an afterimage and slows all nearby enemies";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 2.0) {
			text1 = "Description: Fires a beam of light that paralyzes enemies for a duration based";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 3.0) {
			text1 = "Description: Condenses power into one punch, then unleashes a devastating strike";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 4.0) {
			text1 = "Description: Move continuously at lightning speed, able to traverse deep";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 5.0) {
			text1 = "Description: Summon a massive weapon and fire it. It can inflict damage on";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") == 6.0) {
			text1 = "Description: Summons a magic scale armor that grants damage resistance for 4s.";
		} else {
			text1 = "";
		}
		return text1;
	}
}
