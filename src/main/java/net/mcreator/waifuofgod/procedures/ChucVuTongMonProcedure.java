/*
 * Builds a player's sect position line from the level_chuc_vu player variable, mapping 1 through 5
 * to a colored rank name.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class ChucVuTongMonProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String chuc_vu = "";
		// The capability is looked up again in each branch, and an entity without it is compared
		// using a freshly constructed PlayerVariables.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 1) {
			chuc_vu = "§eTông Chủ";
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 2) {
			chuc_vu = "§6Phó Tông Chủ";
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 3) {
			chuc_vu = "§aTrưởng Lão";
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 4) {
			chuc_vu = "§bĐại Sư";
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 5) {
			chuc_vu = "§fĐệ Tử";
		}
		// The label is returned for any level, so a value outside 1 to 5 leaves an empty rank
		// after it; §r ends the bold label style before the rank's own color code.
		return "§f§lPosition:§r " + chuc_vu;
	}
}
