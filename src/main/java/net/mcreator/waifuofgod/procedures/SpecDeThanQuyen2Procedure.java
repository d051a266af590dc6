/*
 * Uses the same hand setup as SpecDeThanQuyen1Procedure: an off-hand VO_THUONG_THAN_QUYEN, plus
 * either a main-hand VO_THUONG_THAN_KIEM or an "item_gecko" value not above 0. It returns true
 * only when the off-hand item's "skill_spec" is 1, so a missing value reads as 0 and fails.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SpecDeThanQuyen2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_QUYEN.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_KIEM.get() || !(entity.getPersistentData().m_128459_("item_gecko") > 0)) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 1) {
					logic = true;
				} else {
					logic = false;
				}
			}
		}
		return logic;
	}
}
