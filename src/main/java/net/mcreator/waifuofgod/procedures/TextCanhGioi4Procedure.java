/*
 * Returns the text for an "image_canh_gioi" value of 13 or 14, otherwise an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TextCanhGioi4Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_canh_gioi = "";
		// An absent key reads as 0 and matches neither branch, so the caller gets an empty string.
		if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 13) {
			text_canh_gioi = "The highest realm of immortals, capable of creating worlds and shaping reality at will. Can increase up to §499000 §4max §4health§r + §6280 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 14) {
			text_canh_gioi = "Above even Saints, they can destroy or create entire universes with a single thought. Can increase up to §4300000 §4max §4health§r + §6460 §6absorption §6health.";
		}
		return text_canh_gioi;
	}
}
