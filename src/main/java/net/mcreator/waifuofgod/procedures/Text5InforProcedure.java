/*
 * Returns a fixed formatted line saying that S-I-E energy recovery speeds up with each half-step
 * and full major-realm breakthrough.
 */
package net.mcreator.waifuofgod.procedures;

public class Text5InforProcedure {
	public static String execute() {
		return ((("\u00A74" + "- \u00A78The recovery speed of S-I-E energy will gradually increase with each " + "\u00A78half-step and full breakthrough into a major cultivation realm.")));
	}
}
