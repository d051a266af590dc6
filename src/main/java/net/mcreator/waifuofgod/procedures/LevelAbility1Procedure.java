/*
 * Reads ability_1 from the player-variables capability, falling back to a fresh default
 * PlayerVariables when the entity has none, and formats it as a whole number with "##" (4.6 gives
 * "5").
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LevelAbility1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double abi1 = 0;
		abi1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1;
		return new DecimalFormat("##").format(abi1);
	}
}
