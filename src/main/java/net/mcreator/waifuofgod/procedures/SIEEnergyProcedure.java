/*
 * Builds a yellow "S-I-E: " label from the entity's recovery_linh_thach value with at most one
 * decimal, e.g. 12.34 becomes 12.3; a null entity gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class SIEEnergyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tex1 = "";
		return ("\u00A7e" + "S-I-E: " + new DecimalFormat("##.#").format((entity.getPersistentData().m_128459_("recovery_linh_thach"))));
	}
}
