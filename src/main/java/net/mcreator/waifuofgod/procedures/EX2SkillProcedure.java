/*
 * Runs both helper procedures in order, then reads skill_2 from the player capability and returns
 * it. A fresh default PlayerVariables is read when the capability is absent.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class EX2SkillProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		String skill1 = "";
		Mini1Ex2SkillProcedure.execute(entity);
		Mini2EX2SkillProcedure.execute(entity);
		return (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_2;
	}
}
