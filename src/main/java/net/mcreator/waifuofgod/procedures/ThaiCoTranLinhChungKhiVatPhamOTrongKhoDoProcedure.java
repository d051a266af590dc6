/*
 * Runs each tick while the THAI_CO_TRAN_LINH_CHUNG item is in the inventory. When the main-hand
 * stack is that item and lacks enchantment f_44972_, it adds two enchantments to it. It sets
 * tien_khi to 3 on every call. Every 20th call it also clears effects through m_21219_ and, when
 * the m_6103_ value is 0, adds 30 through m_7911_.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class ThaiCoTranLinhChungKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Adding f_44972_ at level 10 makes this check fail from then on, so a held stack is
		// enchanted once. Both checks look at the main hand, not at the stack being ticked.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44972_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()) {
				(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
				(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44972_, 10);
			}
		}
		{
			// This value is written again on every call, so it holds at 3 while the item is
			// carried.
			double _setval = 3;
			entity.getPersistentData().m_128347_("tien_khi", _setval);
		}
		{
			// Counts calls, and a missing key reads as 0.
			double _setval = entity.getPersistentData().m_128459_("TCTLC_player") + 1;
			entity.getPersistentData().m_128347_("TCTLC_player", _setval);
		}
		// Fires on every 20th call and then restarts the count from 0.
		if (entity.getPersistentData().m_128459_("TCTLC_player") >= 20) {
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("TCTLC_player", _setval);
			}
			// Calls m_21219_ on any living entity.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21219_();
			// A non-player reads as 0 here, so any living non-player also receives 30. A player
			// receives 30 only when its m_6103_ value is exactly 0.
			if ((entity instanceof Player _plr ? _plr.m_6103_() : 0) == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7911_(((entity instanceof Player _plr ? _plr.m_6103_() : 0) + 30));
			}
		}
	}
}
