/*
 * Builds a label showing the entity's persistent "time_choce_bi_ky" value in ticks, with up to two
 * decimals, or an empty string for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class TimeChoceTuTheProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text = "";
		text = "Remaining Time to Select the Correct Cultivation Posture: " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("time_choce_bi_ky")) + " Ticks";
		return text;
	}
}
