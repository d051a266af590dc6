/*
 * Returns true when a living entity holds THIEN_LONG_CHAN_KHONG_CON in its main hand and its
 * 1_skill persistent value equals 1; otherwise it returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ThienConSkill2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean gui = false;
		// Non-living entities compare the empty stack, so they fail here and keep false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			if (entity.getPersistentData().m_128459_("1_skill") == 1) {
				gui = true;
			} else {
				gui = false;
			}
		}
		return gui;
	}
}
