/*
 * Handles the skill's key press by flipping the shared logic_tinh_than_cong_kich toggle and
 * syncing it to the client. The flip happens only when the bi ky check gives back the
 * tinh_than_cong_kich_1 key and the player's cultivate_level is above 100 or the player is in
 * creative mode. The level 2 to 4 checks read this same toggle.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class TinhThanCongKichPressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_1").equals("tinh_than_cong_kich_1")) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100
					|| (new Object() {
						public boolean checkGamemode(Entity _ent) {
							// A server player's game mode is read directly; on the client it comes
							// from the connection's player-info entry, which may be absent, so it
							// is null-checked before use.
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity))) {
				// Each accepted press inverts the toggle, and each write is followed by a sync so
				// client and server agree.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_tinh_than_cong_kich == true) {
					{
						final boolean _setval = false;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.logic_tinh_than_cong_kich = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						final boolean _setval = true;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.logic_tinh_than_cong_kich = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Runs on every call, whether or not the press was accepted, setting text_energy_bi_ky
		// back to 2.
		entity.getPersistentData().m_128347_("text_energy_bi_ky", 2);
	}
}
