/*
 * Reports whether the entity holds THAN_DE_QUYEN in the off hand along with either THAN_DE_KIEM in
 * the main hand or no positive item_gecko value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DeThanKhienOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// Non-living entities read as empty stacks and get false. The off-hand test applies to
		// both alternatives, and a missing item_gecko key reads as 0, which passes.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()) || !(entity.getPersistentData().m_128459_("item_gecko") > 0))))) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
