/*
 * Defines an execute method that takes no arguments and does nothing.
 */
package net.mcreator.waifuofgod.procedures;

public class TestBuild1KhiNhapChuotPhaiVaoKhoiProcedure {
	public static void execute() {
	}
}
