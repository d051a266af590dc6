/*
 * Builds the "Phase: n" label from the player's phase_choce_bi_ky variable.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class PhaseTuTheProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String string1 = "";
		// If the capability is missing, a default PlayerVariables is read instead. With "##.##", a
		// value of 2 gives "Phase: 4".
		return ("Phase: " + new DecimalFormat("##.##")
				.format((6 - (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).phase_choce_bi_ky))));
	}
}
