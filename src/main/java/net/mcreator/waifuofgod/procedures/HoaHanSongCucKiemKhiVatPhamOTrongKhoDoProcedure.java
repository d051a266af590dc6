/*
 * While HOA_HAN_SONG_CUC_KIEM is in the main hand, adds three fixed enchantments to it once. On
 * every call it also sets the entity's "thanh_khi" value to 3.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class HoaHanSongCucKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The level-0 check on the first enchantment keeps repeated calls from stacking the
		// enchantments. If that enchantment is already present, none of the three is added again.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44983_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()) {
			(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44983_, 3);
			(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44981_, 5);
			(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 5);
		}
		{
			// Runs whatever is held, so "thanh_khi" is 3 after any call with a non-null entity.
			double _setval = 3;
			entity.getPersistentData().m_128347_("thanh_khi", _setval);
		}
	}
}
