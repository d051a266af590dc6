package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Ex4SkillProcedure {
	/**
	 * Runs the two Mini EX4 procedures and then reads "skill_4", falling back to a default
	 * variables object when the entity has no capability. A null entity returns an empty string.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		Mini1EX4SkillProcedure.execute(entity);
		Mini2EX4SkillProcedure.execute(entity);
		return (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).skill_4);
	}
}
