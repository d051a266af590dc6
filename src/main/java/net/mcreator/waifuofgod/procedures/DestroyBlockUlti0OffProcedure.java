/*
 * Returns true only when a LivingEntity's m_21205_ stack holds the item from
 * Blocks.f_50627_.m_5456_() and its tag flag "block_ulti_0" is false. DestroyBlockUlti0OnProcedure
 * is the true-flag counterpart.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class DestroyBlockUlti0OffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50627_.m_5456_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("block_ulti_0") == false) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
