/*
 * Switches the ultimate flags that live in persistent data according to the player's shout1
 * capability value. If shout1 is false, only ultimate3 is set. If shout1 is true, start_ultimate
 * works as a two-step toggle across calls.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LongQuyenHuyThien1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, and its shout1 value decides
		// the branch.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).shout1 == false) {
			entity.getPersistentData().putDouble("ultimate3", 1);
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
		} else {
			entity.getPersistentData().putDouble("ultimate3", 0);
			// On the first call, start_ultimate is not 1, so it becomes 1 and ultimate1, ultimate2
			// and ultimate4 are turned on. On the next call 1 becomes 2, and the block below
			// resets every flag and start_ultimate back to 0.
			if (entity.getPersistentData().getDouble("start_ultimate") != 1) {
				entity.getPersistentData().putDouble("start_ultimate", 1);
				entity.getPersistentData().putDouble("ultimate1", 1);
				entity.getPersistentData().putDouble("ultimate2", 1);
				entity.getPersistentData().putDouble("ultimate4", 1);
			} else if (entity.getPersistentData().getDouble("start_ultimate") == 1) {
				entity.getPersistentData().putDouble("start_ultimate", 2);
			}
			// This reset runs only on the second call of the pair. It closes any open container
			// and sets Magic_GUI to 8, and syncPlayerVariables sends that change to the player.
			if (entity.getPersistentData().getDouble("start_ultimate") == 2) {
				entity.getPersistentData().putDouble("ultimate1", 0);
				entity.getPersistentData().putDouble("ultimate2", 0);
				entity.getPersistentData().putDouble("ultimate4", 0);
				entity.getPersistentData().putDouble("start_ultimate", 0);
				entity.getPersistentData().putDouble("ultimate3", 0);
				if (entity instanceof Player _player)
					_player.closeContainer();
				double _setval = 8;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
