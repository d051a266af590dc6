/*
 * Builds a bold countdown line from the entity's "time_practice_bi_ky" value while it is above
 * zero; zero or negative values give "". DecimalFormat("##.##") keeps at most two decimals and
 * drops trailing zeros, so 37.456 shows as "37.46" and 40.0 as "40".
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class TextCountStart1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String Desc = "";
		if (entity.getPersistentData().m_128459_("time_practice_bi_ky") > 0) {
			Desc = "\u00A7lThere's time left to watch the demonstration exercises: " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("time_practice_bi_ky")) + " Ticks";
		} else {
			Desc = "";
		}
		return Desc;
	}
}
