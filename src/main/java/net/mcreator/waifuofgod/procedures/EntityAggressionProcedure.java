/*
 * Builds a formatted "Disposition" label from the entity's guide_entity value. 0, 2, 17 and 18 (a
 * missing key reads as 0) give Relaxed, 12 to 14 give Aggressive, and any other value gives
 * Passive, so 13 yields Aggressive. A null entity gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class EntityAggressionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		if (entity.getPersistentData().getDouble("guide_entity") != 0 && entity.getPersistentData().getDouble("guide_entity") != 2 && entity.getPersistentData().getDouble("guide_entity") != 17
				&& entity.getPersistentData().getDouble("guide_entity") != 18) {
			if (entity.getPersistentData().getDouble("guide_entity") >= 12 && entity.getPersistentData().getDouble("guide_entity") <= 14) {
				name = "Aggressive";
			} else {
				name = "Passive";
			}
		} else {
			name = "Relaxed";
		}
		return "\u00A7f\u00A7lDisposition: \u00A7f" + name;
	}
}
