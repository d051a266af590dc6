/*
 * Returns true only when the entity is living and holds HON_DON_PHAO in its main hand; any other
 * entity is checked against an empty stack and returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HonDonPhaoOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean r = false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get())) {
			r = true;
		} else {
			r = false;
		}
		return r;
	}
}
