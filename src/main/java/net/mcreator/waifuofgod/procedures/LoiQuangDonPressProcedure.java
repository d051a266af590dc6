/*
 * Handles a press for the loi_quang_don ability: when CheckBiKyProcedure echoes "loi_quang_don_1"
 * and the entity either has cultivate_level above 100 or is in creative mode, it flips the
 * logic_loi_quang_don player variable and syncs it. The On procedures read that flag, so each
 * qualifying press switches them between on and off. Afterwards "text_energy_bi_ky" is set to 4 in
 * persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LoiQuangDonPressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (CheckBiKyProcedure.execute(entity, "loi_quang_don_1").equals("loi_quang_don_1") && ((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) > 100)
				|| new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))) {
			// The flag is set to the opposite of its current value, and syncPlayerVariables runs
			// inside ifPresent, so nothing is written or synced when the capability is absent.
			if ((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_loi_quang_don) == true)) {
				{
					boolean _setval = false;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.logic_loi_quang_don = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					boolean _setval = true;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.logic_loi_quang_don = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This runs even when the press is rejected, so "text_energy_bi_ky" becomes 4 on every
		// call with a non-null entity.
		entity.getPersistentData().m_128347_("text_energy_bi_ky", 4);
	}
}
