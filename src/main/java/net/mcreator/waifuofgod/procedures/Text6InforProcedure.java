/*
 * Returns a fixed formatted line about escaping death above level 1001 at the cost of some
 * cultivation base. It adds that holders of the named item, set off by its own formatting codes,
 * or higher may avoid that cost.
 */
package net.mcreator.waifuofgod.procedures;

public class Text6InforProcedure {
	public static String execute() {
		return ((("\u00A74"
				+ "- \u00A78Upon surpassing cultivation level 1001, one shall gain a chance to defy death \u00A78itself. However, in exchange, a portion of one's cultivation base shall be "
				+ "\u00A78sacrificed. The extent of loss diminishes gradually as one ascends to higher "
				+ "\u00A78realms. Alternatively, the bearer of \u00A7c\u00A7o" + "Ti\u00EAn Ph\u1EA9m Kh\u00ED"
				+ "\u00A78 or higher may avoid such " + "\u00A78a " + "\u00A78toll " + "\u00A78altogether.")));
	}
}
