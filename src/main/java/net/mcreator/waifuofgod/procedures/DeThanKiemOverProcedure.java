/*
 * True when the main hand holds THAN_DE_KIEM and the off hand does not hold THAN_DE_QUYEN;
 * non-living entities read empty stacks and get false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DeThanKiemOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// This is the same hand test DeThanKiemKhiDuocNhapChuotPhaiProcedure uses, without its
		// flag check; with THAN_DE_QUYEN in the off hand it is always false.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get())))) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
