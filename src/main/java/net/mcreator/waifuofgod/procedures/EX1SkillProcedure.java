/*
 * Produces the text for skill_1. While the persistent skill_tutorial value is between 3 and 6
 * inclusive, it runs the two Mini EX1 procedures. Otherwise it sets skill_1 to an empty string and
 * calls syncPlayerVariables. In both cases it then returns the stored skill_1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class EX1SkillProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		String _setval = "";
		String skill1 = "";
		if (entity.getPersistentData().m_128459_("skill_tutorial") >= 3 && entity.getPersistentData().m_128459_("skill_tutorial") <= 6) {
			Mini1EX1SkillProcedure.execute(entity);
			Mini2EX1SkillProcedure.execute(entity);
		} else {
			{
				// The value is copied into a local the lambda can capture; nothing is written if
				// the entity lacks the capability.
				String _setval2 = _setval;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_1 = _setval2;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// skill_1 is read after the branches so the returned value reflects any change they made.
		return (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_1;
	}
}
