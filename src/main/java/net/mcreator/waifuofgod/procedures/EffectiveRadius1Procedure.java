/*
 * Picks a coloured tooltip line stating an effective radius from the entity's persistent ultimate4
 * value. Values 1 to 10 each map to one fixed text whose leading § code sets the colour. A null
 * entity or any other value, fractions included, returns an empty string. Each comparison rereads
 * the stored value and tests exact equality.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class EffectiveRadius1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text = "";
		// The first match wins; for example, ultimate4 = 3 gives the dark-green 60-block line.
		if (entity.getPersistentData().m_128459_("ultimate4") == 1) {
			text = "§6Effective within a radius of 110 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 2) {
			text = "§4Effective within a radius of 40 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 3) {
			text = "§2Effective within a radius of 60 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 4) {
			text = "§5Effective within a radius of 40 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 5) {
			text = "§bEffective within a radius of 100 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 6) {
			text = "§bEffective within a radius of 50 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 7) {
			text = "§eEffective within a radius of 70 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 8) {
			text = "§aEffective within a radius of 50 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 9) {
			text = "§eEffective within a radius of 50 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 10) {
			text = "§dEffective within a radius of 50 blocks.";
		}
		return text;
	}
}
