/*
 * Returns a §4-coloured "Inner Demon: " label followed by tam_ma, with at most two decimals
 * (3.14159 gives "3.14", 5.0 gives "5"), using default PlayerVariables when the capability is
 * absent; null entity gives "".
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class TamMaPlayerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tex1 = "";
		return "\u00a74Inner Demon: " + (new DecimalFormat("##.##").format((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma));
	}
}
