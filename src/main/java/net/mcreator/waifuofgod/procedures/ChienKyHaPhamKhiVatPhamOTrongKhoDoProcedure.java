/*
 * Prepares a war beast item's tag: chien_ky is written as 1 on every call, and canh_gioi is filled
 * in by item type while it still reads 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.item.ItemStack;

public class ChienKyHaPhamKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(ItemStack itemstack) {
		double level = 0;
		itemstack.m_41784_().m_128347_("chien_ky", 1);
		// Tiers step by 1.0, from 2.4 for CHIEN_KY_HA_PHAM up to 9.4 for CHIEN_KY_THAN_PHAM. Any
		// other item writes 0 back, so it passes this check again on the next call.
		if (itemstack.m_41784_().m_128459_("canh_gioi") == 0) {
			if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_HA_PHAM.get()) {
				level = 2.4;
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_TRUNG_PHAM.get()) {
				level = 3.4;
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_CAO_PHAM.get()) {
				level = 4.4;
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_THUONG_PHAM.get()) {
				level = 5.4;
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_HUYEN_PHAM.get()) {
				level = 6.4;
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_TIEN_PHAM.get()) {
				level = 7.4;
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_THANH_PHAM.get()) {
				level = 8.4;
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.CHIEN_KY_THAN_PHAM.get()) {
				level = 9.4;
			}
			itemstack.m_41784_().m_128347_("canh_gioi", level);
		}
	}
}
