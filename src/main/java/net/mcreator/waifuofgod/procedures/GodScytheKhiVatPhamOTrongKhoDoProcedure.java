/*
 * Adds two enchantments at level 5 to the held TRONG_LUC_HAI item when the first of them is
 * missing. The level-0 check stops them from being applied again on each call. "tien_khi" is set
 * to 3 on every call, whatever the held item.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class GodScytheKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both checks read the main-hand stack, and a non-living entity is given the empty stack,
		// so it never matches the item.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44983_, (entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
			(entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44983_, 5);
			(entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44981_, 5);
		}
		entity.getPersistentData().m_128347_("tien_khi", 3);
	}
}
