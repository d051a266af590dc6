/*
 * Switches an entity's ultimate state over two calls. The first call arms it by setting
 * start_ultimate to 13 and ultimate1, ultimate2 and ultimate4 to 7. The second call clears all of
 * them, calls m_6915_ if the entity is a player, and sets the Magic_GUI capability value to 4.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BallsMagicSpellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("start_ultimate") != 13) {
			entity.getPersistentData().m_128347_("start_ultimate", 13);
			entity.getPersistentData().m_128347_("ultimate1", 7);
			entity.getPersistentData().m_128347_("ultimate2", 7);
			entity.getPersistentData().m_128347_("ultimate4", 7);
		} else {
			if (entity.getPersistentData().m_128459_("start_ultimate") == 13) {
				entity.getPersistentData().m_128347_("start_ultimate", 14);
			}
		}
		// This is true only on a call that began with 13, because a stored 14 is first overwritten
		// to 13 by the branch above.
		if (entity.getPersistentData().m_128459_("start_ultimate") == 14) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				final double _setval = 4;
				// The update and the sync run only if the entity carries the player-variables
				// capability. Otherwise nothing is set.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
