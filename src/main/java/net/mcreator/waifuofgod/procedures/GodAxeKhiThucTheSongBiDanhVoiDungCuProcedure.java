/*
 * Does nothing: it takes no input and returns at once.
 */
package net.mcreator.waifuofgod.procedures;

public class GodAxeKhiThucTheSongBiDanhVoiDungCuProcedure {
	public static void execute() {
		return;
	}
}
