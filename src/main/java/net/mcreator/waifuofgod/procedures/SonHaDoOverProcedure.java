/*
 * Returns true only when the entity is living and its m_21205_ stack is the SON_HA_DO item; a null
 * entity returns false, and a non-living one is tested as an empty stack, so it also gets false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SonHaDoOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean check = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SON_HA_DO.get()) {
			check = true;
		} else {
			check = false;
		}
		return (check);
	}
}
