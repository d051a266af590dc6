/*
 * Gives the description for an "image_canh_gioi" value of 15 or 16. Any other value, or a null
 * entity, yields an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TextCanhGioi5Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_canh_gioi = "";
		if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 15) {
			text_canh_gioi = "Reaches divine status, surpassing all laws of existence, bound by nothing, and incapable of destruction. Can increase up to §4760000 §4max §4health§r + §6680 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 16) {
			// 16 carries the largest figures in this set of texts, 999999 health plus 999
			// absorption.
			text_canh_gioi = "The ultimate realm, existing beyond time and space. Capable of creating or erasing all of reality. Can increase up to §4999999 §4max §4health§r + §6999 §6absorption §6health.";
		}
		return text_canh_gioi;
	}
}
