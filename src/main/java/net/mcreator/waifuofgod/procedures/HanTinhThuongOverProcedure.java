/*
 * Reports whether the entity's main-hand item is the HAN_TINH_THUONG item; a null or non-living
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HanTinhThuongOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String skill1 = "";
		String text1 = "";
		boolean logic1 = false;
		// Non-living entities are checked against the empty stack, which cannot match.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
