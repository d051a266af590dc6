/*
 * Needs an off-hand VO_THUONG_THAN_QUYEN whose "skill_spec" is 2, and here the main hand must hold
 * VO_THUONG_THAN_KIEM. Unlike the other two SpecDeThanQuyen checks, a low "item_gecko" value gives
 * no way around that requirement.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SpecDeThanQuyen3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_QUYEN.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_KIEM.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 2) {
					logic = true;
				} else {
					logic = false;
				}
			}
		}
		return logic;
	}
}
