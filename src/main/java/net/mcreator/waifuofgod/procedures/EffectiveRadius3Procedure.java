/*
 * Maps ultimate4 values 1 to 5 on the entity to a coloured radius text, returning an empty string
 * for a null entity or any other value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class EffectiveRadius3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text = "";
		// For example, ultimate4 = 4 gives the dark-blue 65-block line.
		if (entity.getPersistentData().m_128459_("ultimate4") == 1) {
			text = "§bEffective within a radius of 50 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 2) {
			text = "§6Effective within a radius of 40 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 3) {
			text = "§5Effective within a radius of 50 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 4) {
			text = "§1Effective within a radius of 65 blocks.";
		} else if (entity.getPersistentData().m_128459_("ultimate4") == 5) {
			text = "§aEffective within a radius of 40 blocks.";
		}
		return text;
	}
}
