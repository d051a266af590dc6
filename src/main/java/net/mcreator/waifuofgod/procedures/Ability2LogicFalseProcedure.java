/*
 * Returns the negation of the entity's ability_2_logic player variable, so true means that flag is
 * currently off.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Ability2LogicFalseProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        boolean logic = false;
        // If the capability is absent, the flag comes from a new default PlayerVariables; a null
        // entity returns false first.
        if (!((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_2_logic)) {
            logic = true;
        } else {
            logic = false;
        }
        return logic;
    }
}
