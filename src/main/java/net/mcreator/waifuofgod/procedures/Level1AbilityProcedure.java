/*
 * Formats the entity's persistent "ability_1" number with pattern "##", dropping fractions by
 * rounding (4.6 gives "5"); a null entity gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class Level1AbilityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##").format((entity.getPersistentData().m_128459_("ability_1")));
	}
}
