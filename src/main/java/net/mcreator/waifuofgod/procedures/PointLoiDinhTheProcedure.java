/*
 * Builds a "Point: " label for the capability's loi_the value, rounded half-even by
 * DecimalFormat("##"), so 40.5 shows 40; a null entity gives "".
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class PointLoiDinhTheProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Point: " + new DecimalFormat("##").format((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the));
	}
}
