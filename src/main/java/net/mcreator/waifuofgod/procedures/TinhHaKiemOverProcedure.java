/*
 * Returns true only when the entity is living and its main-hand item is the TINH_HA_KIEM item;
 * null or non-living entities give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TinhHaKiemOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TINH_HA_KIEM.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
