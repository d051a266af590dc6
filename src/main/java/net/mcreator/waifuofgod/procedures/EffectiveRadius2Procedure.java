/*
 * Returns a coloured radius text chosen by the entity's persistent ultimate4 value, with its own
 * radii for values 1 to 7. Value 8, any unlisted value and a null entity all give an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class EffectiveRadius2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text = "";
		// The stored double is tested by exact equality, so ultimate4 = 4 gives the white
		// 100-block line but 4.5 matches nothing.
		if (entity.getPersistentData().m_128459_("ultimate4") == 1) {
			text = "§6Effective within a radius of 30 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 2) {
			text = "§bEffective within a radius of 30 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 3) {
			text = "§8Effective within a radius of 40 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 4) {
			text = "§fEffective within a radius of 100 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 5) {
			text = "§eEffective within a radius of 40 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 6) {
			text = "§bEffective within a radius of 40 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 7) {
			text = "§5Effective within a radius of 50 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 8) {
			text = "";
		}
		return text;
	}
}
