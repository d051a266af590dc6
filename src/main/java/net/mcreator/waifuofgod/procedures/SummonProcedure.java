/*
 * Toggles an entity's ultimate flags. A call on an entity whose start_ultimate is not 1 sets it
 * and the three ultimate flags to 1. The next call moves it to 2, which at once clears all four
 * values, closes any open player container, and stores 3 in the synced Magic_GUI player variable.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SummonProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		double StaffTimer = 0;
		double Magic_GUI_CD = 0;
		if (entity.getPersistentData().getDouble("start_ultimate") != 1) {
			entity.getPersistentData().putDouble("start_ultimate", 1);
			entity.getPersistentData().putDouble("ultimate1", 1);
			entity.getPersistentData().putDouble("ultimate2", 1);
			entity.getPersistentData().putDouble("ultimate4", 1);
		} else if (entity.getPersistentData().getDouble("start_ultimate") == 1) {
			entity.getPersistentData().putDouble("start_ultimate", 2);
		}
		if (entity.getPersistentData().getDouble("start_ultimate") == 2) {
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
			entity.getPersistentData().putDouble("start_ultimate", 0);
			if (entity instanceof Player _plr) {
				_plr.closeContainer();
			}
			Magic_GUI_CD = 3;
			{
				double _setval = Magic_GUI_CD;
				// The value is written only if the entity has the player-variable capability, and
				// is then synced.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
