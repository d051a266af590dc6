/*
 * Runs the Mini1 and Mini2 lore procedures first, then returns "Lore: " in bold white followed by
 * lore_entity. If the capability is absent, a fresh PlayerVariables is used instead. A null entity
 * gives "".
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LoreEntitiesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String desc = "";
		Mini1LoreProcedure.execute(entity);
		Mini2LoreProcedure.execute(entity);
		return ("\u00A7f\u00A7lLore: \u00A7r") + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).lore_entity;
	}
}
