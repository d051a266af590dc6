/*
 * Returns the text for this info slot, which is an empty string.
 */
package net.mcreator.waifuofgod.procedures;

public class Start5InforProcedure {
	public static String execute() {
		return "";
	}
}
