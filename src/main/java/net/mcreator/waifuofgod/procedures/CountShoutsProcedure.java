/*
 * Returns the coloured cost line for the shout skill selected by "ultimate2" values 1 to 5. Any
 * other value, a missing key or a null entity gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class CountShoutsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String number = "";
		if (entity.getPersistentData().getDouble("ultimate2") == 1) {
			number = "\u00A7bCost: 250000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 2) {
			number = "\u00A76Cost: 300000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 3) {
			number = "\u00A75Cost: 400000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 4) {
			number = "\u00A71Cost: 500000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 5) {
			// Value 5 costs far less than values 1 to 4, which rise from 250000 to 500000.
			number = "\u00A7aCost: 80000 Spiritual Item Energy";
		}
		return number;
	}
}
