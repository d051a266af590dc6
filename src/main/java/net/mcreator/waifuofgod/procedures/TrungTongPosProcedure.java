package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.level.LevelAccessor;

// The position of the array the screen was opened on.
public class TrungTongPosProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Floor before the cast so negative coordinates round down: -0.5 shows as -1, not 0.
		return "Array: " + (int) Math.floor(x) + ", " + (int) Math.floor(y) + ", " + (int) Math.floor(z);
	}
}
