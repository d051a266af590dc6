package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class EventResumeProcedure {
	/**
	 * Returns the inverse of the stored "event" flag, so it is true whenever that flag is off. A
	 * null entity returns false, so the result is not always the opposite of the pause check.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (!((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).event))) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
