/*
 * Maps the entity's persistent ultimate1 value to a colour-coded shout description that uses
 * Minecraft § formatting codes. Values 1 to 5 each pick one line; a null entity or any other value
 * gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class MoTaShoutsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String MoTA = "";
		// Exact double comparison, so a fractional value such as 1.5 matches nothing.
		if (entity.getPersistentData().m_128459_("ultimate1") == 1) {
			MoTA = "§bThe Shout repels all, eradicating all aberrations.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 2) {
			MoTA = "§6The Shout burns everything in its path to ashes.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 3) {
			MoTA = "§5The Shout amplifies the suffering of foes and spreads it to others.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 4) {
			MoTA = "§1The Shout halts enemies, rendering them unable to strike.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 5) {
			MoTA = "§aThe Shout seeks out similar blocks around the one in your main hand.";
		}
		return MoTA;
	}
}
