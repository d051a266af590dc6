/*
 * Reports true for the fourth skill slot, meaning skill_thanh_khi equals 3 while one of the five
 * weapons is held. Every other combination yields false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Skill4ThanhKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Remains false for an entity that holds no listed weapon.
		boolean gui = false;
		// The item is re-read from m_21205_ for each comparison. Entities that are not a
		// LivingEntity use the fallback stack and never pass.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// Without the capability, the check runs against a newly created PlayerVariables
			// rather than stored values.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 3)) {
				gui = true;
			} else {
				gui = false;
			}
		}
		return gui;
	}
}
