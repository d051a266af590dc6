package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DashFrontKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		// With no entity there is no data to flag, so the key press is ignored.
		if (entity == null)
			return;
		// This is set on key press and read each time the dash procedure runs.
		entity.getPersistentData().m_128379_("dash_front", true);
	}
}
