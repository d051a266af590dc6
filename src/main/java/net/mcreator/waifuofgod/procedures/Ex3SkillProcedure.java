package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Ex3SkillProcedure {
	/**
	 * Calls the three Mini EX3 procedures in order and then returns the player's "skill_3" text,
	 * so any change those calls make to that value appears in the result. A null entity returns an
	 * empty string.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		String skill = "";
		String skill1 = "";
		Mini1EX3SkillProcedure.execute(entity);
		Mini2EX3SkillProcedure.execute(entity);
		Mini3EX3SkillProcedure.execute(entity);
		return (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).skill_3);
	}
}
