/*
 * Returns the description line for an "image_canh_gioi" value of exactly 10, 11 or 12. Any other
 * value, or a null entity, gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TextCanhGioi3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_canh_gioi = "";
		// Compared as a double, so a stored 10.0 matches but 10.5 does not. Health figures climb
		// steeply in this range, from 5400 at 10 to 33000 at 12.
		if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 10) {
			text_canh_gioi = "Officially enters the ranks of immortals, escaping the cycle of life and death. Can traverse worlds and control primordial energy. Can increase up to §45400 §4max §4health§r + §6160 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 11) {
			text_canh_gioi = "Begins to grasp the heavenly dao, capable of manipulating celestial forces and influencing the cosmos. Can increase up to §411000 §4max §4health§r + §6200 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 12) {
			text_canh_gioi = "Transcends mortality, achieving eternal existence. Neither space nor time can constrain them, and they gain insight into destiny. Can increase up to §433000 §4max §4health§r + §6240 §6absorption §6health.";
		}
		return text_canh_gioi;
	}
}
