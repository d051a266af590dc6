/*
 * Moves a GUI offset down by reading the capability's "y_gui", adding 5, then writing it back and
 * syncing it to the player.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DOWNBUTTONProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Without the capability, the read falls back to fresh defaults and the write below is
        // skipped, so nothing changes.
        double newFloat = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_gui + 5;
        entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.y_gui = newFloat;
            capability.syncPlayerVariables(entity);
        });
    }
}
