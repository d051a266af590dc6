/*
 * Builds a fixed health label followed by Health_Waifus, formatted with at most two decimals and
 * no trailing zeros, e.g. 12.5 gives "12.5", 3.456 gives "3.46" and 20.0 gives "20".
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HealthWaifusProcedure {
	public static String execute(LevelAccessor world) {
		Entity dragon_girl = null;
		double health = 0;
		return "Sức Khỏe:"
				+ " "
				+ new DecimalFormat("##.##").format(WaifuOfGodModVariables.WorldVariables.get(world).Health_Waifus);
	}
}
