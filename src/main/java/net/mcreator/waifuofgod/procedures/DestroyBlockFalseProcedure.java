/*
 * Returns true only when the stack that m_21205_ gives for a LivingEntity is
 * THIEN_LINH_QUANG_CUC_KIEM and its tag flag "block_ulti_1" is false. Non-living entities are
 * checked against ItemStack.f_41583_, so they give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DestroyBlockFalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// When that item is held, this result is the exact opposite of DestroyBlockTrueProcedure,
		// which tests the same flag for true.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get() || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("block_ulti_1") == false) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
