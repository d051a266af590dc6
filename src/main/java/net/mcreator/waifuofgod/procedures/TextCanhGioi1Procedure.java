/*
 * Returns the description text for the entity's persistent "image_canh_gioi" value, with texts
 * defined for 1, 2, 3, 4 and 17. Any other value, or a null entity, yields an empty string. Each
 * text ends with a health summary coloured with section-sign formatting codes.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TextCanhGioi1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_1 = "";
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 1) {
			text_1 = "The entry-level stage where cultivators absorb spiritual energy to strengthen their meridians, increase longevity, and enhance strength. Can increase up to " + "\u00A7" + "480 " + "\u00A7" + "4max "
					+ "\u00A7" + "4health" + "\u00A7r" + " + " + "\u00A7" + "60 " + "\u00A7" + "6absorption " + "\u00A7" + "6health.";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 2) {
			text_1 = "Strengthens the foundation, expands meridians, and prepares cultivators for higher realms. A crucial step toward immortality. Can increase up to " + "\u00A7" + "4160 " + "\u00A7" + "4max "
					+ "\u00A7" + "4health" + "\u00A7r" + " + " + "\u00A7" + "60 " + "\u00A7" + "6absorption " + "\u00A7" + "6health.";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 3) {
			text_1 = "Condenses spiritual energy into a Golden Core within the dantian, allowing faster energy absorption and increased strength. Can increase up to " + "\u00A7" + "4240 " + "\u00A7" + "4max " + "\u00A7" + "4health"
					+ "\u00A7r" + " + " + "\u00A7" + "60 " + "\u00A7" + "6absorption " + "\u00A7" + "6health.";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 4) {
			text_1 = "The Golden Core evolves into a Nascent Soul, a miniature self that can leave the body, granting survival even after physical destruction. Can increase up to " + "\u00A7" + "4360 " + "\u00A7" + "4max "
					+ "\u00A7" + "4health" + "\u00A7r" + " + " + "\u00A7" + "60 " + "\u00A7" + "6absorption " + "\u00A7" + "6health.";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 17) {
			// Value 17 sits outside the 1 to 4 run but is matched the same way, by exact
			// comparison with the stored double.
			text_1 = "The first step on the path of cultivation, where the practitioner begins to sense and absorb spiritual energy from the heavens and earth. At this stage, the soul awakens and the body starts to transform, laying a solid foundation for advancing to higher realms. Can increase up to "
					+ "\u00A7" + "440 " + "\u00A7" + "4max " + "\u00A7" + "4health" + "\u00A7r" + " + " + "\u00A7" + "60 " + "\u00A7" + "6absorption " + "\u00A7" + "6health.";
		}
		return text_1;
	}
}
