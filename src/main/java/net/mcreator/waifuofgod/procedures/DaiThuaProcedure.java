/*
 * Returns true when the player's "cultivate_level" lies in the range above 800 and up to 900. For
 * example, 800 gives false, 801 and 900 give true, and 901 gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DaiThuaProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        boolean allow = false;
        if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 900
                && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 800) {
            allow = true;
        } else {
            allow = false;
        }
        return allow;
    }
}
