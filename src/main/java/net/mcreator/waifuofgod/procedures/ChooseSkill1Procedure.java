/*
 * Returns true only when the entity's main hand holds THIEN_LONG_CHAN_KHONG_CON and its persistent
 * "1_skill" value is 0, which a missing key also reads as; everything else returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ChooseSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean selected6 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			if (entity.getPersistentData().m_128459_("1_skill") == 0) {
				selected6 = true;
			} else {
				selected6 = false;
			}
		}
		return selected6;
	}
}
