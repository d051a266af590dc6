/*
 * Builds the balance label from your_balance in the player-variables capability, with at most two
 * decimals and no grouping; for example, 3.456 gives "Your Balance: 3.46". A null entity yields an
 * empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class YourPopertyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Your Balance: " + new DecimalFormat("##.##").format((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).your_balance);
	}
}
