/*
 * Returns true when a living entity holds the U_MINH_THAN_KIEM item in its main hand; other
 * entities are checked against the empty stack and so give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class UMinhThanKiemOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
