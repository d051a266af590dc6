/*
 * Clears the lore_entity capability text when the entity's persistent guide_entity number is 12,
 * 13 or 14, syncing the player variables after the write; all three branches store the same empty
 * string.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Mini2LoreProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// guide_entity is read as a double from persistent data, so an absent key reads as 0 and
		// matches no branch; any value other than exactly 12, 13 or 14, such as 12.5, leaves
		// lore_entity unchanged.
		if (entity.getPersistentData().m_128459_("guide_entity") == 12) {
			{
				String _setval = "";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 13) {
			{
				String _setval = "";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 14) {
			{
				String _setval = "";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
