/*
 * Builds a grey-and-white event countdown label from the world's shared map variables. It shows a
 * tick count only while num_event equals 3 and otherwise shows a not-started message.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TimeThanThienVuKhieuProcedure {
	public static String execute(LevelAccessor world) {
		double count_procudent = 0;
		String text = "";
		count_procudent = 0;
		if (WaifuOfGodModVariables.MapVariables.get(world).num_event == 3) {
			// The event is treated as lasting 2000 ticks, so a time_event of 1500 shows "500
			// Ticks". Past 2000 the count goes negative.
			text = new DecimalFormat("##.#").format(2000 - WaifuOfGodModVariables.MapVariables.get(world).time_event) + " Ticks";
		} else {
			text = "(The event has not yet commenced)";
		}
		return "§7Time Remaining Until Event Ends: §f" + text;
	}
}
