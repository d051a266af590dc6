package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

/**
 * The maximum teleport distance ("max_dist", read by XPSelectTeleProcedure) follows the cultivation tier,
 * as PlayerCanhGioiControl2Procedure sets it from the experience level: 200 up to 1000000, 400 up to
 * 10000000, 600 up to 100000000, 800 up to 1050000000 and 1000 beyond. Called only above 100000.
 */
public class XPTeleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
		double max_dist = 0;
		// At or below 100000 the method returns and leaves any stored "max_dist" as it was.
		if (level <= 100000) {
			return;
		} else if (level <= 1000000) {
			max_dist = 200;
		} else if (level <= 10000000) {
			max_dist = 400;
		} else if (level <= 100000000) {
			max_dist = 600;
		} else if (level <= 1050000000) {
			max_dist = 800;
		} else {
			max_dist = 1000;
		}
		// Written only when it changes, so the value is not rewritten every tick.
		if (entity.getPersistentData().m_128459_("max_dist") != max_dist)
			entity.getPersistentData().m_128347_("max_dist", max_dist);
	}
}
