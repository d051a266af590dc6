/*
 * Flips the logic_nhat_quyen_huy_thien flag for a caster who has learned level 1 and either has
 * cultivate_level above 100 or is in creative mode, then syncs the new value to the player.
 * Whether or not the flip happens, text_energy_bi_ky is then set to 3.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class NhatQuyenHuyThienPressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1")) {
			// cultivate_level must exceed 100, so exactly 100 fails unless the player is in
			// creative mode; the game mode test matches the one in the attack procedure.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100 || new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity))) {
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_nhat_quyen_huy_thien) {
					{
						boolean _setval = false;
						// Writes go through ifPresent, so nothing changes when the capability is
						// absent, and syncPlayerVariables sends the new value after each flip.
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.logic_nhat_quyen_huy_thien = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						boolean _setval = true;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.logic_nhat_quyen_huy_thien = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		{
			// This runs for any non-null entity, even when the level or cultivation check fails.
			double _setval = 3;
			entity.getPersistentData().m_128347_("text_energy_bi_ky", _setval);
		}
	}
}
