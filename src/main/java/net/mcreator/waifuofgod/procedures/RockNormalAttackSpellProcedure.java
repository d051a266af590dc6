/*
 * Toggles a two-step state in start_ultimate. A call that finds any value other than 9 sets it to
 * 9 and puts 5 in ultimate1, ultimate2 and ultimate4. The next call moves 9 to 10, which the block
 * below clears at once.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RockNormalAttackSpellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("start_ultimate") != 9) {
			entity.getPersistentData().m_128347_("start_ultimate", 9);
			entity.getPersistentData().m_128347_("ultimate1", 5);
			entity.getPersistentData().m_128347_("ultimate2", 5);
			entity.getPersistentData().m_128347_("ultimate4", 5);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 9) {
			entity.getPersistentData().m_128347_("start_ultimate", 10);
		}
		// This holds only right after the 9 branch, so every second call resets all four values to
		// 0, calls m_6915_ for players and sets Magic_GUI to 6.0 with a sync. Trace: 0 → 9, then 9
		// → 10 → 0.
		if (entity.getPersistentData().m_128459_("start_ultimate") == 10) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				double _setval = 6.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
