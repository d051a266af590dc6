/*
 * Reads ability_2 from the player-variables capability, falling back to a fresh default
 * PlayerVariables when the entity has none, and formats it as a whole number with "##" (4.6 gives
 * "5").
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LevelAbility2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double abi2 = 0;
		abi2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_2;
		return new DecimalFormat("##").format(abi2);
	}
}
