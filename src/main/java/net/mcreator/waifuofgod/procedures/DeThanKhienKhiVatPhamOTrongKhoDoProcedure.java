/*
 * While the shield is in the inventory, adds an enchantment at level 5 to the fist in the offhand
 * if it lacks it. It then sets two persistent counters on the entity to 3.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class DeThanKhienKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
			// Checking the level first ensures the enchantment is added only once, not stacked on
			// every call.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_) == 0) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
			}
		}
		// Both counters are written on every call, whatever is in the offhand.
		entity.getPersistentData().m_128347_("de_than_khien_tick", 3);
		entity.getPersistentData().m_128347_("than_khi", 3);
	}
}
