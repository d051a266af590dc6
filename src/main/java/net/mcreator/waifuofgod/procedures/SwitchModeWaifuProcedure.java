package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// The companion screens' mode buttons (sit / staying "rest", stand / sitting "fixed", sprint / follow "sprint", fly
// "fly"): switches that flag of the companion the screen was opened on (EntityModelProcedure) and clears the other
// three, since its tick (RememberWaifuProcedure, GirlModelTrenCapNhatTickThucTheProcedure...) acts on one of them at a
// time. Resting keeps the facing it starts with ("yaw_rest", which the rest mode turns the companion to).
public class SwitchModeWaifuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String mode) {
		if (entity == null)
			return;
		Entity waifu = EntityModelProcedure.execute(world, x, y, z, entity);
		if (waifu == null)
			return;
		// Read before the four flags are cleared. Otherwise the active mode would always read
		// false and could never be switched off.
		boolean on = !waifu.getPersistentData().m_128471_(mode);
		waifu.getPersistentData().m_128379_("rest", false);
		waifu.getPersistentData().m_128379_("fixed", false);
		waifu.getPersistentData().m_128379_("sprint", false);
		waifu.getPersistentData().m_128379_("fly", false);
		// Written last so the chosen mode survives the clears. Pressing the active mode leaves all
		// four off.
		waifu.getPersistentData().m_128379_(mode, on);
		// The facing is saved only when rest is turned on.
		if ("rest".equals(mode) && on)
			waifu.getPersistentData().m_128347_("yaw_rest", waifu.m_146908_());
	}
}
