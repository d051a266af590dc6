/*
 * Builds a gold, italic "Level: " label from the entity's cultivate_level player variable,
 * formatted with at most one decimal place.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class TextInforGearProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		Entity image_waifu_1234 = null;
		double image_waifu = 0;
		String text_infor = "";
		// When the capability is absent, a fresh default PlayerVariables supplies the level. The
		// pattern "##.#" rounds to one decimal and drops a trailing zero, so 12.34 prints "12.3"
		// and 7.0 prints "7".
		return "\u00A76" + "\u00A7o" + "Level: "
				+ new DecimalFormat("##.#").format((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level);
	}
}
