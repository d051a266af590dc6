/*
 * Returns true only when a living entity's m_21205_ stack holds THON_DIA_HOA_KIM_QUYEN. A null or
 * non-living entity gives false, and so does an empty stack.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AllowThonDiaHoakimQuyenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean gui = false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			gui = true;
		} else {
			gui = false;
		}
		return gui;
	}
}
