/*
 * Builds a countdown line from "vong_xuyen_chi_mon", treated as elapsed ticks out of 4500 at 20
 * ticks per second.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class TimeUMinhProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String time = "";
		if (entity.getPersistentData().getDouble("vong_xuyen_chi_mon") > 0)
			time = new DecimalFormat("##.#").format((4500 - entity.getPersistentData().getDouble("vong_xuyen_chi_mon")) / 20) + "s";
		else
			time = "(The event has not yet commenced)";
		return "\u00A77Time Remaining Until Event Ends: \u00A7f" + time;
	}
}
