/*
 * Returns true only when the entity holds VO_THUONG_THAN_QUYEN in one particular hand slot and
 * VO_THUONG_THAN_KIEM in the other. Non-living entities are checked against the empty stack, so
 * they get false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DeThanKhienOverSpec3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// Each slot is matched against its own item, so holding the same two items in swapped
		// hands gives false.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_QUYEN.get())
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_KIEM.get())) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
