/*
 * Returns true when the player's "cultivate_level" is above 10,000,000 and at most 100,000,001.
 * For example, 10,000,000 gives false and 10,000,001 gives true.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DaiThanhProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        boolean allow = false;
        // Without the capability, both reads use a default PlayerVariables, so the result then
        // depends only on that default value.
        if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000001
                && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000000) {
            allow = true;
        } else {
            allow = false;
        }
        return allow;
    }
}
