package net.mcreator.waifuofgod.procedures;

/**
 * Takes no arguments and has an empty body, so a call to it does nothing.
 */
public class DeThanKiemKhiVatPhamOTrenTayProcedure {
	public static void execute() {
	}
}
