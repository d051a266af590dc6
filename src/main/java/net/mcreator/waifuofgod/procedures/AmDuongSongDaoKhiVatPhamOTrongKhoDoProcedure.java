/*
 * Only when the stack has no level of Enchantments.f_44980_, adds it at level 4 and writes
 * canh_gioi 5.7 into the item tag, so later calls change nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class AmDuongSongDaoKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(ItemStack itemstack) {
		if (EnchantmentHelper.m_44843_(Enchantments.f_44980_, itemstack) == 0) {
			itemstack.m_41663_(Enchantments.f_44980_, 4);
			itemstack.m_41784_().m_128347_("canh_gioi", 5.7);
		}
	}
}
