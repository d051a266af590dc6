package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChucVuTruongLaoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String chuc_nang = "";
		// Value 2 maps to the sect-guard role text.
		entity.getPersistentData().m_128347_("chuc_vu_waifu", 2);
	}
}
