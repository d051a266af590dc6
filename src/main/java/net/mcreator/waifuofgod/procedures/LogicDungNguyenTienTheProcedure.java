/*
 * Returns true when the player's dung_nguyen_the reaches 500, the lowest of the three
 * dung_nguyen_the thresholds. A null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LogicDungNguyenTienTheProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Without the capability, the value is read from a newly built PlayerVariables.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dung_nguyen_the >= 500) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
