/*
 * Returns the coloured cost line for the damage skill selected by "ultimate2" values 1 to 10. Any
 * other value or a null entity gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CountMoTaSkillToiThuongProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text = "";
		if (entity.getPersistentData().getDouble("ultimate2") == 1) {
			text = "\u00A76Cost: 1000000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 2) {
			text = "\u00A74Cost: 2500000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 3) {
			text = "\u00A72Cost: 3000000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 4) {
			text = "\u00A75Cost: 3000000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 5) {
			text = "\u00A7bCost: 10000000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 6) {
			text = "\u00A7bCost: 5000000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 7) {
			text = "\u00A7eCost: 3000000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 8) {
			text = "\u00A7aCost: 4000000 Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 9) {
			// The cost grows with "swords_kiem_phat_than_vuc": 8000000 plus 20000 each. For
			// example, 5 gives 8100000. "##.##" prints no grouping separators and at most two
			// decimals, so whole values print as "8100000".
			text = "\u00A7eCost: " + new DecimalFormat("##.##").format(8000000 + 20000 * entity.getPersistentData().getDouble("swords_kiem_phat_than_vuc")) + " Spiritual Item Energy";
		} else if (entity.getPersistentData().getDouble("ultimate2") == 10) {
			text = "\u00A7dCost: 3500000 Spiritual Item Energy";
		}
		return text;
	}
}
