/*
 * Picks the requirement line for the shout chosen by the ultimate3 value in the entity's
 * persistent data. Values 1 to 5 each name a different glyph source, with its own leading § colour
 * code. Any other value, or a null entity, gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class RequireShoutsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		if (entity.getPersistentData().m_128459_("ultimate3") == 1) {
			text1 = "§bRequire: You must learn the Ancient Glyph from the Primordial Dragonfall Meteor.";
		} else if (entity.getPersistentData().m_128459_("ultimate3") == 2) {
			text1 = "§6Require: You must learn the Ancient Glyph from the Primordial Blazing Starstone.";
		} else if (entity.getPersistentData().m_128459_("ultimate3") == 3) {
			text1 = "§5Require: You must learn the Ancient Glyph from the Primordial Soulbound Obsidian.";
		} else if (entity.getPersistentData().m_128459_("ultimate3") == 4) {
			text1 = "§1Require: You must learn the Ancient Glyph from the Primordial Resonant Echostone.";
		} else if (entity.getPersistentData().m_128459_("ultimate3") == 5) {
			text1 = "§aRequire: You must learn the Ancient Glyph from the Primordial Voidstone Conjuring Sphere.";
		}
		return text1;
	}
}
