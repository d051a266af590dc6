/*
 * Calls m_41663_ with Enchantments.f_44965_ and 10 on the entity's m_21205_ stack, but only when
 * that stack holds CAN_KHON_BAO_THUAN_TRAN and EnchantmentHelper.m_44843_ reports 0 for that
 * enchantment; otherwise nothing changes. A non-living entity is tested against ItemStack.f_41583_
 * instead.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class KhienPhep1KhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.CAN_KHON_BAO_THUAN_TRAN.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 10);
		}
	}
}
