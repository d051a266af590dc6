/*
 * Returns one fixed, colour-coded help line naming the two cultivation-level commands.
 */
package net.mcreator.waifuofgod.procedures;

public class Start2InforProcedure {
	public static String execute() {
		return "§4- §8Enter \"§asetcultivatelevel§8\" in the command box to set your cultivation level §4- §8Enter \"§bsetcultivatelevelmobs§8\" in the command box to set Mob's cultivation §8stage";
	}
}
