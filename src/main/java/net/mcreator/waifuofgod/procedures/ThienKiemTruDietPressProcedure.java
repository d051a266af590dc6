/*
 * Toggles the logic_thien_kiem_tru_diet player variable when CheckBiKyProcedure reports
 * "thien_kiem_tru_diet_1" and the entity is above cultivation level 100 or is a creative player.
 * After that it writes 5 to the persistent "text_energy_bi_ky" value on every call with a non-null
 * entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ThienKiemTruDietPressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_1").equals("thien_kiem_tru_diet_1")) {
			// The level threshold is strict: level 100 in survival does not toggle, 101 does.
			// Creative mode is checked through the game mode on the server and through the
			// client's player info on the client.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100)
					|| new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity)) {
				// The current flag is read with a default fallback but written only through
				// ifPresent, so an entity without the capability sees no change. Each write syncs
				// the player variables so the client receives the new value.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_thien_kiem_tru_diet) {
					{
						boolean _setval = false;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.logic_thien_kiem_tru_diet = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						boolean _setval = true;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.logic_thien_kiem_tru_diet = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		{
			Entity _entgetdata = entity;
			// Set even when the tier, level or game-mode check fails.
			_entgetdata.getPersistentData().m_128347_("text_energy_bi_ky", (5));
		}
	}
}
