/*
 * Reports whether block_ulti_3 is on: true only when a living entity's m_21205_ stack is the
 * m_5456_ item of Blocks.f_50627_ and its tag holds true under block_ulti_3.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class DestroyBlockUlti3OnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == (Blocks.f_50627_).m_5456_()) {
			// A null entity, another item or an absent key gives false.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("block_ulti_3")) {
				logic = true;
			} else {
				logic = false;
			}
		} else {
			logic = false;
		}
		return logic;
	}
}
