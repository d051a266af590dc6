/*
 * Builds a formatted sect label: a section sign plus the capability's color_tong_mon code, then
 * bold "Sect: " and the persistent name_tong_mon string. A null entity yields an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class NameTongMonProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tex1 = "";
		tex1 = ("\u00A7" + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).color_tong_mon + "\u00A7lSect: "
				+ entity.getPersistentData().getString("name_tong_mon"));
		return tex1;
	}
}
