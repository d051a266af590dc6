/*
 * Checks the entity's main-hand item, then its off-hand item, for THIEN_LOI_BA_VUONG_QUYEN without
 * enchantment f_44972_, and gives the first match f_44972_ and f_44980_ at level 5 each. Whether
 * or not a hand matches, it then writes 3 to the entity's thanh_khi persistent value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class ThienLoiBaVuongQuyenKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The level-0 test stops the same stack from being enchanted again, since after the first
		// call the check fails for it. A non-living entity yields the empty stack, whose item is
		// never THIEN_LOI_BA_VUONG_QUYEN.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44972_, (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44972_, 5);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 5);
		} else if (EnchantmentHelper.m_44843_(Enchantments.f_44972_, (entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44972_, 5);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 5);
		}
		entity.getPersistentData().m_128347_("thanh_khi", 3);
	}
}
