/*
 * Returns false for the LINH_THACH_HA_PHAM and LINH_THACH_TRUNG_PHAM items and true for every
 * other item.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.item.ItemStack;

public class PhamDinh1234Procedure {
	public static boolean execute(ItemStack itemstack) {
		boolean set = false;
		if (itemstack.m_41720_() != WaifuOfGodModItems.LINH_THACH_HA_PHAM.get() && itemstack.m_41720_() != WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get()) {
			set = true;
		} else {
			set = false;
		}
		return set;
	}
}
