/*
 * Sets the stored values ultimate1 to ultimate4 from the player's shout5 flag. It uses
 * start_ultimate as a two-call counter, and on the second call closes the open screen and sets
 * Magic_GUI to 12.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HuAmSoCau1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With shout5 off, only ultimate3 is raised to 5 and the other three are cleared.
		if (!entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).shout5) {
			entity.getPersistentData().putDouble("ultimate3", 5);
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
		} else {
			entity.getPersistentData().putDouble("ultimate3", 0);
			// With shout5 on, the first call sets start_ultimate to 9 and raises ultimate1, 2 and
			// 4 to 5. The next call moves 9 to 10, which the block below handles at once.
			if (!(entity.getPersistentData().getDouble("start_ultimate") == 9)) {
				entity.getPersistentData().putDouble("start_ultimate", 9);
				entity.getPersistentData().putDouble("ultimate1", 5);
				entity.getPersistentData().putDouble("ultimate2", 5);
				entity.getPersistentData().putDouble("ultimate4", 5);
			} else if (entity.getPersistentData().getDouble("start_ultimate") == 9) {
				entity.getPersistentData().putDouble("start_ultimate", 10);
			}
			// Reaching 10 clears every value, start_ultimate included, so start_ultimate never
			// stays at 10 and a third call starts over at 9.
			if (entity.getPersistentData().getDouble("start_ultimate") == 10) {
				entity.getPersistentData().putDouble("ultimate1", 0);
				entity.getPersistentData().putDouble("ultimate2", 0);
				entity.getPersistentData().putDouble("ultimate4", 0);
				entity.getPersistentData().putDouble("start_ultimate", 0);
				entity.getPersistentData().putDouble("ultimate3", 0);
				if (entity instanceof Player _player)
					_player.closeContainer();
				{
					double _setval = 12.0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Magic_GUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
