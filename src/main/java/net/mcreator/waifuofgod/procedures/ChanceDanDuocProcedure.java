package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * Shows the cauldron screen's note that a share of the pills may fail: true in the refining mode
 * ("ha_dinh_gui" 1), whose result is rolled at random (HaDinh3Procedure).
 */
public class ChanceDanDuocProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Uses the same check as the accept condition, so the note shows exactly when refining
		// mode is on.
		return AcceptHaDinh2Procedure.execute(world, x, y, z);
	}
}
