/*
 * Returns a fixed, colour-coded warning line about model glitches.
 */
package net.mcreator.waifuofgod.procedures;

public class Start3InforProcedure {
	public static String execute() {
		return "§4- §8Do not use the Optifine mod to avoid armor and weapon model glitches";
	}
}
