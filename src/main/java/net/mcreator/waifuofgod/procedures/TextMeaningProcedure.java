/*
 * Maps the numeric "meaning" value in an entity's persistent data to a fixed explanatory sentence
 * for one of six on-screen stats. It returns an empty string for a null entity or for any other
 * value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TextMeaningProcedure {
	/**
	 * Each branch reads the key afresh and compares the double exactly, so only the whole values 1
	 * to 6 match; 0, 7 or 2.5 all fall through.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		if (entity.getPersistentData().m_128459_("meaning") == 1) {
			// The codes run in this order: sect name, realm notice, magic energy, cultivation
			// level, villain stat, title. A new code needs its own branch here.
			text1 = "This line displays the name of your sect; entities marked with names like this are immune to attacks from other entities within the same sect";
		} else if (entity.getPersistentData().m_128459_("meaning") == 2) {
			text1 = "This is a notification indicating your current cultivation level. While only the major levels have a separate section for introduction, the minor levels are similar, and this is important as you progress to higher levels";
		} else if (entity.getPersistentData().m_128459_("meaning") == 3) {
			text1 = "This parameter displays magical energy. It's typically used to power ultimate weapon skills, spells in the mod control panel, and some of the massive magic circle function blocks";
		} else if (entity.getPersistentData().m_128459_("meaning") == 4) {
			text1 = "This parameter displays your cultivation level and is the most important parameter of the mod. It determines your strength and the name of your cultivation realm. It can be increased by killing other creatures with several hundred more HP, or by meditating, or by using elixirs, or by upgrading your base experience bar (there will be a random chance of adding experience points instead of increasing them evenly),...";
		} else if (entity.getPersistentData().m_128459_("meaning") == 5) {
			text1 = "This is the parameter displaying your villainous stat. A number less than 1000 will deduct 1 point every 2 seconds. If the number is greater than 100, you will be considered a villain; harmless creatures will be frightened by you, passive creatures will always target you, and monsters will treat you as one of their kind and rarely attack you if your stat is higher. However, you will also take greater damage when facing lightning from the heavens. This stat increases by killing a harmless creature or a cultivator in the mod who isn't targeting you, or by using the \"§eThiên Phệ Đan§f,\" which increases the stat when you kill a creature";
		} else if (entity.getPersistentData().m_128459_("meaning") == 6) {
			text1 = "This is just your current title. It will change when your §4Inner Demon §fstats increase or when you have a complete set of divine equipment";
		}
		// Callers get "" rather than null when nothing matches, so the result can be displayed or
		// concatenated directly.
		return text1;
	}
}
