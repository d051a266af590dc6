/*
 * Returns true only when the entity's main-hand item is HU_KHONG_THAN_QUYEN; null or non-living
 * entities give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HuKhongThanQuyenSpec1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
