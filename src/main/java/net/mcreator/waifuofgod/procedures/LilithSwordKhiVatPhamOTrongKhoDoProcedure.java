/*
 * Gives an item Sweeping Edge IV and tags it with "canh_gioi" 4.2, only while it lacks Sweeping
 * Edge, so repeated calls change the stack once.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class LilithSwordKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(ItemStack itemstack) {
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.SWEEPING_EDGE, itemstack) == 0) {
			itemstack.enchant(Enchantments.SWEEPING_EDGE, 4);
			if (itemstack.getOrCreateTag().getDouble("canh_gioi") != 4.2) {
				itemstack.getOrCreateTag().putDouble("canh_gioi", 4.2);
			}
		}
	}
}
