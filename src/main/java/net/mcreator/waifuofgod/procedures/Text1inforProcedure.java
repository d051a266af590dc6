/*
 * Returns a fixed formatted line saying that some world-tier events scale with the game's
 * difficulty setting.
 */
package net.mcreator.waifuofgod.procedures;

public class Text1inforProcedure {
	public static String execute() {
		return ((("\u00A74" + "- \u00A78Certain world-tier events possess varying degrees of difficulty, influenced \u00A78by the primary difficulty setting of the game.")));
	}
}
