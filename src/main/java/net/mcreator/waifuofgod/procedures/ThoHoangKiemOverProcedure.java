/*
 * Returns whether the entity's main-hand item is the sword. A null entity gives false, as does a
 * non-living one, which reads as the empty stack.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ThoHoangKiemOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
