/*
 * Returns true only when the entity is a living entity holding the weapon item in its main hand. A
 * null entity or any other item gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HacViemLienPhaoOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean accept = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAC_VIEM_HOAN.get()) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
