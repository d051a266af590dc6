/*
 * Returns the persistent van_the_thien_chan_radius in green with at most two decimals, e.g.
 * 3.14159 as 3.14 and 5.0 as 5; a null entity gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.world.entity.Entity;

public class RadiusVanTheThienTranProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String Dmg = "";
		return "" + ChatFormatting.GREEN + new DecimalFormat("##.##").format((entity.getPersistentData().getDouble("van_the_thien_chan_radius")));
	}
}
