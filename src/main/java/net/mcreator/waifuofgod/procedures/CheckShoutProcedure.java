/*
 * Returns name_skill when the entity's name_shout player variable lists it, and an empty string
 * otherwise, including for null or empty input.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class CheckShoutProcedure {
	public static String execute(Entity entity, String name_skill) {
		if (entity == null || name_skill == null || name_skill.isEmpty()) {
			return "";
		}
		String allSkills = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_shout);
		if (allSkills == null || allSkills.isEmpty()) {
			return "";
		}
		// Names are matched with hyphens on both sides, so "roar" matches in "-roar-" but not in
		// "-roaring-".
		if (allSkills.contains("-" + name_skill + "-")) {
			return name_skill;
		}
		return "";
	}
}
