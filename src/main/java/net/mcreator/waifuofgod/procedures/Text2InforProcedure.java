/*
 * Returns a fixed formatted line saying that cultivation level rises through mod kills, support
 * items or the experience bar, up to level 1,000,001.
 */
package net.mcreator.waifuofgod.procedures;

public class Text2InforProcedure {
	public static String execute() {
		return ((("\u00A74" + "- \u00A78Cultivation level can be enhanced through slaying beings from the mod, "
				+ "\u00A78utilizing cultivation-supporting items, or progressing in tandem with the base " + "\u00A78experience bar, "
				+ "applicable " + "\u00A78only up to the 1,000,001th cultivation level.")));
	}
}
