/*
 * Five ticks after it is called, gives a player with no sect name a personal one: colour code "f",
 * its own UUID string as the name, and level_chuc_vu 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TaoTongMonKhiGiaoDienNayDuocDongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The check and the writes run later on the server work queue, and each write is synced to
		// the player on its own. If the capability is absent, the check reads a fresh
		// PlayerVariables and the writes do nothing.
		WaifuOfGodMod.queueServerWork(5, () -> {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon.equals("")) {
				{
					String _setval = ("f");
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.color_tong_mon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (entity.m_20149_());
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.name_tong_mon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (1);
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level_chuc_vu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		});
	}
}
