/*
 * Returns the coloured cost line for the normal skill selected by "ultimate2" values 1 to 8. Any
 * other value, including a missing key (0), gives an empty string, as does a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class CountMoTaSkillNormalProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String number = "";
		if (entity.getPersistentData().getDouble("ultimate2") == 1) {
			number = "\u00A76Cost: 40000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 2) {
			number = "\u00A7bCost: 30000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 3) {
			number = "\u00A78Cost: 23000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 4) {
			number = "\u00A7fCost: 1000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 5) {
			number = "\u00A7eCost: 40000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 6) {
			number = "\u00A7bCost: 40000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 7) {
			number = "\u00A75Cost: 50000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 8) {
			number = "\u00A7fCost: 500 Spiritual Item Energy";
		}
		return number;
	}
}
