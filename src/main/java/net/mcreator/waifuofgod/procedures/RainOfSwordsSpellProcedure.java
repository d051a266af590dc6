/*
 * Toggles a spell state held in persistent data. A call with start_ultimate not 5 arms it by
 * setting 5 and setting ultimate1, ultimate2 and ultimate4 to 3, and the next call disarms it.
 * Disarming zeroes all four keys, closes any open container of a player and sets the Magic_GUI
 * capability value to 5.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RainOfSwordsSpellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().getDouble("start_ultimate") == 5)) {
			{
				double _setval = 5;
				entity.getPersistentData().putDouble("start_ultimate", _setval);
			}
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("ultimate1", _setval);
			}
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("ultimate2", _setval);
			}
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("ultimate4", _setval);
			}
		} else {
			if ((entity.getPersistentData().getDouble("start_ultimate")) == 5) {
				{
					double _setval = 6;
					entity.getPersistentData().putDouble("start_ultimate", _setval);
				}
			}
		}
		// start_ultimate can only be 6 here in the call that just moved it from 5, because a 6
		// found at entry is not 5 and is overwritten by the arm branch.
		if ((entity.getPersistentData().getDouble("start_ultimate")) == 6) {
			{
				double _setval = 0;
				entity.getPersistentData().putDouble("ultimate1", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().putDouble("ultimate2", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().putDouble("ultimate4", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().putDouble("start_ultimate", _setval);
			}
			if (entity instanceof Player _plr0)
				_plr0.closeContainer();
			{
				double _setval = 5;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
