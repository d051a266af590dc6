/*
 * Refreshes two persistent counters on the entity and enchants the main-hand THAN_DE_KIEM once.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class DeThanKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both values are set to 3 on every call, whatever they held before.
		entity.getPersistentData().m_128347_("de_than_kiem_tick", 3);
		entity.getPersistentData().m_128347_("than_khi", 3);
		// The level-0 test on f_44981_ stops repeats: after the first call the stack carries
		// f_44981_ at 10 and f_44983_ at 5, so later calls skip this block. Only the main-hand
		// stack is changed.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get())
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44981_, 10);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44983_, 5);
		}
	}
}
