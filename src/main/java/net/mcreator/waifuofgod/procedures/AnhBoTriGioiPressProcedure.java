/*
 * Toggles logic_anh_bo_tri_gioi in the player capability and syncs it after the write. The toggle
 * happens only when CheckBiKyProcedure returns anh_bo_tri_gioi_1 and the player has
 * cultivate_level above 100 or is in creative mode. A true flag becomes false and a false one
 * becomes true, so two passing presses restore the start state. Only the first stage key is
 * checked here, whichever later stage the player holds.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class AnhBoTriGioiPressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_1")).equals("anh_bo_tri_gioi_1")
				&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100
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
						}.checkGamemode(entity))) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_anh_bo_tri_gioi == true) {
				{
					boolean _setval = false;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.logic_anh_bo_tri_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					boolean _setval = true;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.logic_anh_bo_tri_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This line sits outside the gate, so text_energy_bi_ky is set to 1 on every press, even
		// one that fails the checks.
		entity.getPersistentData().m_128347_("text_energy_bi_ky", 1);
	}
}
