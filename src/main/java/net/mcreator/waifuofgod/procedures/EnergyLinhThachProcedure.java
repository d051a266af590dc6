/*
 * Assigns a LINH_THACH stack its canh_gioi tier and, once, its cul_level and SIE values from tier
 * coefficients; a craft value of 2 marks the stack as done, so later calls change nothing. A craft
 * of 1 uses he_so_1 and a craft of 0 uses he_so_2, which is the larger coefficient in every listed
 * tier.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.item.ItemStack;

public class EnergyLinhThachProcedure {
	public static void execute(ItemStack itemstack) {
		double he_so_1 = 0;
		double he_so_2 = 0;
		// A missing craft key reads as 0, so a fresh stack takes the he_so_2 path.
		if (!(itemstack.m_41784_().m_128459_("craft") == 2)) {
			if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()) {
				he_so_1 = 1;
				he_so_2 = 1.25;
				itemstack.m_41784_().m_128347_("canh_gioi", 2.1);
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get()) {
				// Example: a TRUNG_PHAM stack at craft 0 gets cul_level 5 × 0.2 = 1 and SIE 2.5,
				// while at craft 1 it gets 0.6 and 1.5.
				he_so_1 = Math.pow(3, 1);
				he_so_2 = Math.pow(5, 1);
				itemstack.m_41784_().m_128347_("canh_gioi", 3.1);
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get()) {
				he_so_1 = Math.pow(2.5, 2);
				he_so_2 = Math.pow(4, 2);
				itemstack.m_41784_().m_128347_("canh_gioi", 4.1);
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get()) {
				he_so_1 = Math.pow(3, 3);
				he_so_2 = Math.pow(4.5, 3);
				itemstack.m_41784_().m_128347_("canh_gioi", 5.1);
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()) {
				he_so_1 = Math.pow(4, 3.5);
				he_so_2 = Math.pow(5.5, 3.5);
				itemstack.m_41784_().m_128347_("canh_gioi", 6.1);
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get()) {
				he_so_1 = Math.pow(5, 5.25);
				he_so_2 = Math.pow(7, 5.25);
				itemstack.m_41784_().m_128347_("canh_gioi", 7.1);
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()) {
				he_so_1 = Math.pow(6, 6.25);
				he_so_2 = Math.pow(8, 6.25);
				itemstack.m_41784_().m_128347_("canh_gioi", 8.1);
			} else if (itemstack.m_41720_() == WaifuOfGodModItems.LINH_THACH_THAN_PHAM.get()) {
				he_so_1 = Math.pow(7, 7.25);
				he_so_2 = Math.pow(9, 7.25);
				itemstack.m_41784_().m_128347_("canh_gioi", 9.1);
			}
			// An unlisted item leaves both coefficients at 0, so it still gets craft 2 with
			// cul_level and SIE of 0; for a craft value other than 0, 1 or 2, only canh_gioi
			// changes.
			if (itemstack.m_41784_().m_128459_("craft") == 1) {
				itemstack.m_41784_().m_128347_("craft", 2);
				itemstack.m_41784_().m_128347_("cul_level", he_so_1 * 0.2);
				itemstack.m_41784_().m_128347_("SIE", he_so_1 * 0.5);
			} else if (itemstack.m_41784_().m_128459_("craft") == 0) {
				itemstack.m_41784_().m_128347_("craft", 2);
				itemstack.m_41784_().m_128347_("cul_level", he_so_2 * 0.2);
				itemstack.m_41784_().m_128347_("SIE", he_so_2 * 0.5);
			}
		}
	}
}
