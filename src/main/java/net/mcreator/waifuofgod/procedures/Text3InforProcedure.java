/*
 * Returns a fixed formatted line saying that sects or clans can be joined through later
 * fate-triggered events.
 */
package net.mcreator.waifuofgod.procedures;

public class Text3InforProcedure {
	public static String execute() {
		return ((("\u00A74" + "- \u00A78You may join sects or clans upon encountering appropriate fate-triggered "
				+ "\u00A78events later in your journey.")));
	}
}
