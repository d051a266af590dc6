package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class MaThienChienGiapKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		// Setup runs only on ticks where game time is a multiple of 5, and only while the stack has
		// no Protection. Once it is enchanted, this block never runs again for that stack.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION, itemstack) == 0 && world.getLevelData().getGameTime() % 5 == 0) {
			itemstack.enchant(Enchantments.ALL_DAMAGE_PROTECTION, 10);
			{
				double _setval = 7.8;
				itemstack.getOrCreateTag().putDouble("canh_gioi", _setval);
			}
		}
	}
}
