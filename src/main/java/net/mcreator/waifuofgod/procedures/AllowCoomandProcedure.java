package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

// Display condition of the settings screen's command rows: the flag that /0 switches (CoomandProProcedure).
public class AllowCoomandProcedure {
	public static boolean execute(Entity entity) {
		// With no entity the rows stay hidden.
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128471_("coomand");
	}
}
