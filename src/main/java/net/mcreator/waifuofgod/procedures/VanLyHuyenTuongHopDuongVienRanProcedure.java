/*
 * Returns true on every call, with nothing to check.
 */
package net.mcreator.waifuofgod.procedures;

public class VanLyHuyenTuongHopDuongVienRanProcedure {
	public static boolean execute() {
		return true;
	}
}
