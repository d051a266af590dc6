/*
 * Returns a fixed formatted line saying that from level 1001, unarmed strike power and range grow
 * with each major-realm breakthrough.
 */
package net.mcreator.waifuofgod.procedures;

public class Text4InforProcedure {
	public static String execute() {
		return ((("\u00A74" + "- \u00A78From cultivation level 1001 and above, your unarmed strike power and attack " + "\u00A78range will exponentially increase with each breakthrough into a major realm.")));
	}
}
