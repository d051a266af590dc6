/*
 * The first time an item is seen without Knockback, gives it Knockback 3 and stores canh_gioi 4.6
 * in its tag; once enchanted, later calls change nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class PhongLinhKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(ItemStack itemstack) {
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.KNOCKBACK, itemstack) == 0) {
			itemstack.enchant(Enchantments.KNOCKBACK, 3);
			itemstack.getOrCreateTag().putDouble("canh_gioi", 4.6);
		}
	}
}
