/*
 * Tells whether an entity is holding the PHAN_THIEN_KHIEN item in its main hand.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PhanThienKhienOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// A non-living entity is checked against an empty stack, so it always yields false.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.PHAN_THIEN_KHIEN.get())) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
