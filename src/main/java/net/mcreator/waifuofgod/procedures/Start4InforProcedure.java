/*
 * Returns one long, colour-coded help line covering the key bindings for dash, the control panel,
 * view-based teleport, spells, skill setup, calling bonded waifus and world travel. It also gives
 * the level thresholds for dash and teleport.
 */
package net.mcreator.waifuofgod.procedures;

public class Start4InforProcedure {
	public static String execute() {
		return "§4- §8You can also §1Dash §8using the §1B §8key + §3movement keys §8(when your level §8is above 500). Open the GUI mod: §4General Control Panel§8 with §cRight Ctrl§8. §8Teleport based on view distance using the §dX §8key (unlocked at level >100,001). §8Press §aC§8 to cast a general spell. Press §6Left Ctrl §8to configure your §8Ultimate Skill. Press §6V §8to configure your Special Skill. Press §41§8 to §8teleport the waifus you’ve bonded with in the same dimension to your location. §8Press §cN§8 to travel between your personal world and the Surface";
	}
}
