/*
 * Returns true only when the entity is living and its stack from m_21205_ is the
 * THIEN_LONG_CHAN_KHONG_CON item; any other entity tests the empty stack and gets false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ThienLongChanKhongCon1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean gui = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			gui = true;
		} else {
			gui = false;
		}
		return gui;
	}
}
