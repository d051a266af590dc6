/*
 * Returns true only when a living entity's main-hand item is the LOI_DINH_CHAN_KHIEN item. A null
 * or non-living entity, or any other main-hand item, gives false, and the off-hand is never
 * checked.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LoiDinhChanKhienOverProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
