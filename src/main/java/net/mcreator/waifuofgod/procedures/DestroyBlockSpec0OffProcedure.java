/*
 * Returns true only when a LivingEntity's m_21205_ stack is KHONG_SON_AN and its tag flag
 * "block_spec_0" is false. DestroyBlockSpec0OnProcedure is the true-flag counterpart, and a
 * non-living or null entity gives false in both.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DestroyBlockSpec0OffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.KHONG_SON_AN.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("block_spec_0") == false) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
