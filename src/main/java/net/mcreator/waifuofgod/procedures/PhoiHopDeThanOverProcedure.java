/*
 * Returns true only when the off hand holds THAN_DE_QUYEN and the main hand holds THAN_DE_KIEM
 * together. Swapping the two hands gives false. A non-living entity compares a fallback stack for
 * both hands, so it gets false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PhoiHopDeThanOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
