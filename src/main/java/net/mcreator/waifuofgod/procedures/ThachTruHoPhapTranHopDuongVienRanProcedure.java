/*
 * Always returns true and takes no input at all.
 */
package net.mcreator.waifuofgod.procedures;

public class ThachTruHoPhapTranHopDuongVienRanProcedure {
	public static boolean execute() {
		return true;
	}
}
