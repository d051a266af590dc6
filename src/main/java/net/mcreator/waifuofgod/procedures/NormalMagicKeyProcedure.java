/*
 * Runs one magic procedure chosen by the player's Magic_GUI capability value. Values 1 to 7 each
 * call a different procedure, and values 3 and 7 also pass x, y, z. Any other value runs nothing.
 * When the capability is absent, the value comes from a newly constructed PlayerVariables object
 * instead.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NormalMagicKeyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the capability is read.
		if (entity == null)
			return;
		// The capability is read again before each test, not once. If a called procedure changes
		// Magic_GUI to a higher value, a later branch runs in the same call. For example, if the
		// first branch changes 1 to 2, the second branch also runs.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).Magic_GUI == 1) {
			ThienLoiKichProcedure.execute(world, entity);
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).Magic_GUI == 2) {
			NguLoiPhapProcedure.execute(world, entity);
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).Magic_GUI == 3) {
			DiaChanProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).Magic_GUI == 4) {
			LuuTinhChuongProcedure.execute(world, entity);
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).Magic_GUI == 5) {
			VanKiemQuyTongProcedure.execute(world, entity);
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).Magic_GUI == 6) {
			DiaChiLucProcedure.execute(world, entity);
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).Magic_GUI == 7) {
			CastVanKhiProcedure.execute(world, x, y, z, entity);
		}
	}
}
