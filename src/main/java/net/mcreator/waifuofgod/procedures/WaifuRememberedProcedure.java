package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// True while the companion the screen was opened on is remembered, i.e. follows its player ("waifu_mode",
// the flag RememberWaifuProcedure runs on).
public class WaifuRememberedProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null result counts as not remembered, and a missing flag reads as false.
		Entity waifu = EntityModelProcedure.execute(world, x, y, z, entity);
		return waifu != null && waifu.getPersistentData().m_128471_("waifu_mode");
	}
}
