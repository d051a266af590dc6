/*
 * Gives a held lightning shield its enchantments and shows a charge hint. The off-hand is checked
 * before the main hand. A shield with level 0 of the first enchantment receives two enchantments
 * at level 5. When a shield is in either hand and shield_loi_dinh is at least 8, a player sees an
 * action-bar prompt, sent from the server side only. huyen_khi is set to 3 at the end of every
 * call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class LoiDinhChanKhienKhiVatPhamOTrongKhoDoProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A level of 0 marks the stack as not yet enchanted, so a stack is enchanted only once.
		// Because of the else-if, a second shield in the main hand is handled only on a later
		// call, after the off-hand one has been enchanted.
		if (((entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get())
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44965_, (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_21206_() : ItemStack.f_41583_)) == 0)) {
			(entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
			(entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44972_, 5);
		} else if (((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get())
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44965_, (entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_21205_() : ItemStack.f_41583_)) == 0)) {
			(entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
			(entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44972_, 5);
		}
		if (((((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get())
				|| ((entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()))
				&& entity.getPersistentData().m_128459_("shield_loi_dinh") >= 8)) {
			if (entity.getPersistentData().m_128459_("active_spec1") == 0) {
				entity.getPersistentData().m_128347_("active_spec1", 0);
			}
			// The true flag sends the text to the action bar rather than to chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Right click to summon a magic shield"), (true));
		}
		// This runs on every non-null call, whether or not a shield is held.
		entity.getPersistentData().m_128347_("huyen_khi", 3);
	}
}
