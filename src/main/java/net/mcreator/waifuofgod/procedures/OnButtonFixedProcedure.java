package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// Shows the companion screen's sitting button (it switches the companion's "fixed" flag, read by
// RememberWaifuProcedure) only while the companion is remembered: the modes only act in waifu mode.
public class OnButtonFixedProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// This is the same test as the other mode buttons, so all four show and hide together.
		return WaifuRememberedProcedure.execute(world, x, y, z, entity);
	}
}
