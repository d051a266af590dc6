/*
 * Toggles an ultimate state kept in the entity's persistent data. A call when "start_ultimate" is
 * anything but 3 arms it at 3 and sets "ultimate1", "ultimate2" and "ultimate4" to 2. The next
 * call moves it to 4, which the check below clears straight back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LightningSpellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("start_ultimate") != 3) {
			entity.getPersistentData().putDouble("start_ultimate", 3);
			entity.getPersistentData().putDouble("ultimate1", 2);
			entity.getPersistentData().putDouble("ultimate2", 2);
			entity.getPersistentData().putDouble("ultimate4", 2);
		} else if (entity.getPersistentData().getDouble("start_ultimate") == 3) {
			entity.getPersistentData().putDouble("start_ultimate", 4);
		}
		// This is only true right after the else branch, since the first branch leaves the value
		// at 3. Clearing also stops a player's item use and sets the synced Magic_GUI value to 1.
		if (entity.getPersistentData().getDouble("start_ultimate") == 4) {
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
			entity.getPersistentData().putDouble("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.stopUsingItem();
			{
				double _setval = 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
