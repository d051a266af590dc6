/*
 * Reports whether the entity's main-hand item is the HAO_THIEN_BUA item; a null or non-living
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HaoThienBuaOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// Non-living entities are checked against the empty stack, which cannot match.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
