/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.waifuofgod.procedures;

public class Magicycle1ThucTheXuatHienBanDauProcedure {
	public static void execute() {
	}
}
