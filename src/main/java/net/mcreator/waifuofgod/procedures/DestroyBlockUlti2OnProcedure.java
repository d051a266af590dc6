/*
 * Reports whether the block_ulti_2 flag is on: true only for a living entity whose m_21205_ stack
 * is THIEN_LINH_QUANG_CUC_KIEM with block_ulti_2 set true in its tag.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DestroyBlockUlti2OnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			// A null entity, any other item and an absent key all give false, so while the sword
			// is held exactly one of this and the Off check is true.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("block_ulti_2")) {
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
