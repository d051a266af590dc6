/*
 * Returns name_skill when the entity's bi_ky_1 player variable lists it, and an empty string
 * otherwise, including for null or empty input.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class CheckBiKyProcedure {
	public static String execute(Entity entity, String name_skill) {
		if (entity == null || name_skill == null || name_skill.isEmpty()) {
			return "";
		}
		String allSkills = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).bi_ky_1);
		if (allSkills == null || allSkills.isEmpty()) {
			return "";
		}
		// Names are stored wrapped in hyphens, so "fly" matches in "-run-fly-" but not in
		// "-flying-".
		if (allSkills.contains("-" + name_skill + "-")) {
			return name_skill;
		}
		return "";
	}
}
