/*
 * Picks a description line for the entity's "image_canh_gioi" persistent value and returns it for
 * display. Only the exact values 5 through 9 have a line here, and a null entity gives an empty
 * string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TextCanhGioi2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_canh_gioi = "";
		// getDouble on persistent data gives 0 when the key is absent, so an entity with no stored
		// value falls through every branch. A fractional value such as 5.5 matches none of the
		// exact comparisons either, and the method returns the empty string set above.
		if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 6) {
			// §4 colours the health figure dark red, §r resets the styling, and §6 turns the
			// absorption figure gold.
			text_canh_gioi = "Merges the soul with the world, approaching true immortality. Mastery over natural laws continues to grow. Can increase up to §4810 §4max §4health§r + §660 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 7) {
			text_canh_gioi = "Soul and body fully merge, creating a near-immortal entity. Energy manipulation reaches its peak. Can increase up to §41210 §4max §4health§r + §680 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 8) {
			text_canh_gioi = "The final stage before ascension. Those at this level can manipulate the laws of existence, rivaling the heavens in power. Can increase up to §41800 §4max §4health§r + §6100 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 9) {
			text_canh_gioi = "Surviving heavenly tribulations to reach immortality. Failure results in total annihilation of body and soul. Can increase up to §42700 §4max §4health§r + §6120 §6absorption §6health.";
		} else if ((entity.getPersistentData().getDouble("image_canh_gioi")) == 5) {
			text_canh_gioi = "The Nascent Soul matures, allowing prolonged separation from the body. Cultivators begin to comprehend heavenly laws, gaining immense power. Can increase up to §4540 §4max §4health§r + §640 §6absorption §6health.";
		}
		return text_canh_gioi;
	}
}
