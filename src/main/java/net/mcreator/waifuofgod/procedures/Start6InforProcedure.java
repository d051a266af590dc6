/*
 * Returns the text for this info slot, which is an empty string.
 */
package net.mcreator.waifuofgod.procedures;

public class Start6InforProcedure {
	public static String execute() {
		return "";
	}
}
