/*
 * Returns a fixed help line whose § codes colour each segment.
 */
package net.mcreator.waifuofgod.procedures;

public class Start1InforProcedure {
	public static String execute() {
		return "§4- §8Enter \"§csetnamesect§8\" in the command box to name your sect";
	}
}
