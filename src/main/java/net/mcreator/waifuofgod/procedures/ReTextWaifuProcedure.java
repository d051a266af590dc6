/*
 * Fills each of the six persistent strings "text1" to "text6" that is empty with a fixed default
 * line and leaves the others untouched. Calling it again is harmless, and it restores slots that
 * ReTextButtonProcedure cleared.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ReTextWaifuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing key also reads as an empty string, so on an entity's first call all six slots
		// get their defaults.
		if ((entity.getPersistentData().getString("text1")).equals(""))
			entity.getPersistentData().putString("text1", "I'm really happy to have you by my side throughout this journey.");
		if ((entity.getPersistentData().getString("text2")).equals(""))
			entity.getPersistentData().putString("text2", "Come closer so I can give you a hug.");
		if ((entity.getPersistentData().getString("text3")).equals(""))
			entity.getPersistentData().putString("text3", "I wonder what new things we'll discover next.");
		if ((entity.getPersistentData().getString("text4")).equals(""))
			entity.getPersistentData().putString("text4", "You look like you're more than ready to take on the next challenge.");
		if ((entity.getPersistentData().getString("text5")).equals(""))
			entity.getPersistentData().putString("text5", "I hope our journey never comes to an end.");
		if ((entity.getPersistentData().getString("text6")).equals(""))
			entity.getPersistentData().putString("text6", "Always remember, I'm right here with you.");
	}
}
