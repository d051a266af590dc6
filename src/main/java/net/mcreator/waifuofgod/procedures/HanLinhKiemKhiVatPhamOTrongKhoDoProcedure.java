/*
 * Enchants a main-hand HAN_LINH_KIEM stack with two enchantments at levels 5 and 3, then sets
 * tien_khi to 3 in the entity's persistent data whether or not the stack qualified.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class HanLinhKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Requiring level zero of the first enchantment stops repeat calls from enchanting the
		// same stack again; a non-living entity gives the empty stack, which fails the item test.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44982_,
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
			(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44982_, 5);
			(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44983_, 3);
		}
		entity.getPersistentData().m_128347_("tien_khi", 3);
	}
}
