/*
 * Toggles the shout_6 ability through numbers in persistent data: ultimate1 to ultimate4 and
 * start_shout_2. If CheckShoutProcedure returns anything other than shout_6 and the player is in
 * survival mode, only ultimate3 is set to 6 and the others are cleared. Otherwise start_shout_2
 * flips between 6 and 0, arming or clearing the three other slots. Switching off also closes the
 * open screen and stores shout_6 as name_spell in the synced player variables.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class PressQuangMinhHoTheProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!CheckShoutProcedure.execute(entity, "shout_6").equals("shout_6") && new Object() {
			// Works on either side: the server reads the player's game mode directly. The client
			// looks up the player's entry in the connection's player list; an absent entry counts
			// as not survival.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			entity.getPersistentData().m_128347_("ultimate3", 6);
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
		} else {
			entity.getPersistentData().m_128347_("ultimate3", 0);
			// The else-if below is always true when reached, so this is a toggle. Any value other
			// than 6, including a missing key that reads 0, becomes 6 and arms the slots; 6
			// becomes 0.
			if (entity.getPersistentData().m_128459_("start_shout_2") != 6) {
				entity.getPersistentData().m_128347_("start_shout_2", 6);
				entity.getPersistentData().m_128347_("ultimate1", 6);
				entity.getPersistentData().m_128347_("ultimate2", 6);
				entity.getPersistentData().m_128347_("ultimate4", 6);
			} else if (entity.getPersistentData().m_128459_("start_shout_2") == 6) {
				entity.getPersistentData().m_128347_("start_shout_2", 0);
			}
			// True only right after the toggle switched off, because the branch above never leaves
			// the value at 0 otherwise.
			if (entity.getPersistentData().m_128459_("start_shout_2") == 0) {
				entity.getPersistentData().m_128347_("ultimate1", 0);
				entity.getPersistentData().m_128347_("ultimate2", 0);
				entity.getPersistentData().m_128347_("ultimate4", 0);
				entity.getPersistentData().m_128347_("ultimate3", 0);
				if (entity instanceof Player _player)
					_player.m_6915_();
				{
					String _setval = "shout_6";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.name_spell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
