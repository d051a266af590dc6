/*
 * Always returns false, since ranger is never set otherwise.
 */
package net.mcreator.waifuofgod.procedures;

public class GodGauntletCoTheSuDungVatPhamTamXaProcedure {
	public static boolean execute() {
		boolean ranger = false;
		ranger = false;
		return ranger;
	}
}
