/*
 * Runs a two-step sequence on the entity's persistent data, gated by the shout2 player variable.
 * With shout2 false it sets ultimate3 to 2 and zeroes ultimate1, ultimate2 and ultimate4. With
 * shout2 true, the first call sets start_ultimate to 3 and those three keys to 2. The next call
 * moves start_ultimate to 4, and in that same call every key is cleared and Magic_GUI is set to 9
 * and synced.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HoaVuLuuTinh1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).shout2) {
			entity.getPersistentData().m_128347_("ultimate3", 2);
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
		} else {
			entity.getPersistentData().m_128347_("ultimate3", 0);
			// Any value other than 3, a leftover 4 included, restarts the sequence at step 3, so
			// only a second call can find 3 and advance it.
			if (entity.getPersistentData().m_128459_("start_ultimate") != 3) {
				entity.getPersistentData().m_128347_("start_ultimate", 3);
				entity.getPersistentData().m_128347_("ultimate1", 2);
				entity.getPersistentData().m_128347_("ultimate2", 2);
				entity.getPersistentData().m_128347_("ultimate4", 2);
			} else if (entity.getPersistentData().m_128459_("start_ultimate") == 3) {
				entity.getPersistentData().m_128347_("start_ultimate", 4);
			}
			// This is true only right after the else-if writes 4, so start_ultimate is never left
			// at 4 when the call returns.
			if (entity.getPersistentData().m_128459_("start_ultimate") == 4) {
				entity.getPersistentData().m_128347_("ultimate1", 0);
				entity.getPersistentData().m_128347_("ultimate2", 0);
				entity.getPersistentData().m_128347_("ultimate4", 0);
				entity.getPersistentData().m_128347_("start_ultimate", 0);
				entity.getPersistentData().m_128347_("ultimate3", 0);
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				{
					double _setval = 9;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Magic_GUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
