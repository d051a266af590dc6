/*
 * Toggles an ultimate state in the entity's persistent data on alternate calls. A call that finds
 * "start_ultimate" other than 7 arms it by setting it to 7 and the three ultimate values to 4. The
 * next call moves it to 8, and the block below clears that at once.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VanKhiPhiDangMagicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("start_ultimate") != 7) {
			entity.getPersistentData().m_128347_("start_ultimate", 7);
			entity.getPersistentData().m_128347_("ultimate1", 4);
			entity.getPersistentData().m_128347_("ultimate2", 4);
			entity.getPersistentData().m_128347_("ultimate4", 4);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 7) {
			// The value 8 lasts only within this call; it is reset to 0 before returning, so the
			// next call arms the state again.
			entity.getPersistentData().m_128347_("start_ultimate", 8);
		}
		if (entity.getPersistentData().m_128459_("start_ultimate") == 8) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			// When clearing, a player also gets m_6915_, and the Magic_GUI capability value is set
			// to 7 and pushed through syncPlayerVariables.
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				double _setval = 7;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
