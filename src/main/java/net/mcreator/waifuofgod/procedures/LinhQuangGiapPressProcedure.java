/*
 * Handles a press that flips the logic_linh_quang_giap flag in the player's variables and syncs
 * it. The flip happens only when CheckBiKyProcedure confirms "linh_quang_giap_1" and the player
 * either has cultivate_level above 100 or is in creative mode. Whatever the outcome, the entity's
 * persistent data gets 6 under "text_energy_bi_ky".
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LinhQuangGiapPressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_1").equals("linh_quang_giap_1") && ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100
				|| new Object() {
					// A server player is judged by its own game mode. Otherwise, for a Player in
					// the other branch, the client's player-info entry for its id must exist and
					// report CREATIVE. Anything else counts as not creative.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity))) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_linh_quang_giap == true) {
				{
					boolean _setval = false;
					// The write and sync run only when the capability is present; without it
					// nothing is flipped.
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.logic_linh_quang_giap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					boolean _setval = true;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.logic_linh_quang_giap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This runs even when the gate above fails or the entity has no capability.
		entity.getPersistentData().m_128347_("text_energy_bi_ky", 6);
	}
}
