/*
 * Writes the text held in faith_desction into the player's lore_entity capability field and syncs
 * it, but only when the number stored under guide_entity in the entity's persistent data is one of
 * 0 through 11. Each of the twelve branches assigns the same literal that faith_desction starts
 * with and writes it the same way. The stored number therefore decides only whether a write
 * happens at all, not what is written.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Has no fields; each call works only from the entity passed in and its capability.
 */
public class Mini1LoreProcedure {
	/**
	 * A guide_entity value outside 0.0 to 11.0 by exact comparison, for example 12.0 or 2.5,
	 * matches no branch, so lore_entity keeps its earlier contents and no sync is sent.
	 */
	public static void execute(Entity entity) {
		// Returns before any persistent-data read, because every condition dereferences the
		// entity.
		if (entity == null)
			return;
		// Declared once and reassigned in each branch, so the lambdas cannot capture it directly
		// and take a final copy instead.
		String faith_desction = "";
		// The persistent-data value is read again in every condition, so a value that matches no
		// branch costs twelve reads before the method gives up.
		if (entity.getPersistentData().m_128459_("guide_entity") == 0.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				// For an entity without the capability, ifPresent skips both the assignment and
				// the sync, leaving nothing stored.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					// The sync follows the assignment, so the state it sends includes the new
					// lore_entity value.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 1.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 2.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 3.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 4.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 5.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 6.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 7.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 8.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 9.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 10.0) {
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") == 11.0) {
			// This is the last branch; nothing after it handles larger numbers, so 11.0 is the
			// highest value that triggers a write.
			faith_desction = "";
			{
				final String _setval = faith_desction;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lore_entity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
