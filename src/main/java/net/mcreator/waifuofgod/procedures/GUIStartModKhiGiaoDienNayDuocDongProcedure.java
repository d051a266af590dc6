/*
 * After a null check, queues a task one server tick ahead that runs StartModButtonProcedure for
 * the entity if its start_mod player variable is 0 at that time.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GUIStartModKhiGiaoDienNayDuocDongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// start_mod is read inside the queued task, so its value one tick later decides the
		// outcome, not its value at call time.
		WaifuOfGodMod.queueServerWork(1, () -> {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).start_mod == 0) {
				StartModButtonProcedure.execute(entity);
			}
		});
	}
}
