package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// The magic key starts the shout the player has chosen ("name_spell" shout_1 .. shout_5): "shout_magic" is set to
// the start of that shout's range, which PlayerGameMode2Procedure hands each tick to its procedure (below 20
// LongQuyenTime, 20-49 HoaVuTime, 50-79 HonDietTime, 80-109 AmBachan, 110-139 HuAmTime).
public class ShoutsMagicKeyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A shout is already running until its procedure resets the counter.
		if (entity.getPersistentData().m_128459_("shout_magic") > 0)
			return;
		// Without the capability, default variables are read.
		String name_shout = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_spell;
		double start = 0;
		// Each start must lie inside its shout's range. Shout 1 starts at 1, not 0, because 0
		// means no shout is running.
		if (name_shout.equals("shout_1")) {
			start = 1;
		} else if (name_shout.equals("shout_2")) {
			start = 20;
		} else if (name_shout.equals("shout_3")) {
			start = 50;
		} else if (name_shout.equals("shout_4")) {
			start = 80;
		} else if (name_shout.equals("shout_5")) {
			start = 110;
		}
		// An unknown or empty name_spell leaves start at 0, so no shout begins.
		if (start > 0)
			entity.getPersistentData().m_128347_("shout_magic", start);
	}
}
