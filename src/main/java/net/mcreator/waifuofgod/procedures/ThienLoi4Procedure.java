/*
 * Returns true only if the entity holds THIEN_LOI_BA_VUONG_QUYEN in its main hand and its 2_skill
 * is exactly 3; non-living entities are checked against the empty stack and get false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ThienLoi4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean gui = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			if (entity.getPersistentData().m_128459_("2_skill") == 3) {
				gui = true;
			} else {
				gui = false;
			}
		}
		return gui;
	}
}
