/*
 * Reads ability_8 from the player-variables capability, falling back to a fresh default
 * PlayerVariables when absent, and formats it with "##.##", keeping up to two decimals (3.456
 * gives "3.46", 3.0 gives "3").
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LevelAbility8Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double abi8 = 0;
		abi8 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8;
		return new DecimalFormat("##.##").format(abi8);
	}
}
