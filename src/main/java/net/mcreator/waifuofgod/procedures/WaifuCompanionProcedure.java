/*
 * Builds a bold white "Companion: " label that ends in gold True when guide_entity is 0, 2, 17 or
 * 18 and in white False otherwise. A missing key reads as 0 and so shows True, and a null entity
 * gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class WaifuCompanionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		if ((entity.getPersistentData().m_128459_("guide_entity") == 0) || (entity.getPersistentData().m_128459_("guide_entity") == 2)
				|| (entity.getPersistentData().m_128459_("guide_entity") == 17) || (entity.getPersistentData().m_128459_("guide_entity") == 18)) {
			name = (("\u00A76") + "True");
		} else {
			name = "False";
		}
		return (("\u00A7f" + "\u00A7l") + "Companion: " + ("\u00A7f") + (name));
	}
}
