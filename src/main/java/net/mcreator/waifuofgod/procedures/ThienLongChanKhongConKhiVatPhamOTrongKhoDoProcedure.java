/*
 * Each call sets the "thanh_khi" tag to 3. If the held stack is also the THIEN_LONG_CHAN_KHONG_CON
 * item without Enchantments.f_44983_, it adds that enchantment at level 5 and f_44980_ at level 7.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class ThienLongChanKhongConKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Checking f_44983_ for level 0 means a stack is enchanted once; later calls find a level
		// and skip.
		if (((EnchantmentHelper.m_44843_(Enchantments.f_44983_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) == 0) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get())) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44983_, 5);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 7);
		}
		{
			entity.getPersistentData().m_128347_("thanh_khi", 3);
		}
	}
}
