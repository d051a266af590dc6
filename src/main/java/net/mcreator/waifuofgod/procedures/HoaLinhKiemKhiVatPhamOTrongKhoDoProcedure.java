/*
 * While HOA_LINH_KIEM is in the main hand, adds two fixed enchantments to it once. On every call
 * it also sets the entity's "tien_khi" value to 3.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class HoaLinhKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Checking that the first enchantment is at level 0 keeps repeated calls from adding the
		// pair again.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44982_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
			(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44982_, 5);
			(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44981_, 3);
		}
		{
			// Set whatever item is held.
			double _setval = 3;
			entity.getPersistentData().m_128347_("tien_khi", _setval);
		}
	}
}
