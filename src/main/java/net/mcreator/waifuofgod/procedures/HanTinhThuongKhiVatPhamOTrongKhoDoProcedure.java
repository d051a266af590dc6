/*
 * Runs while the item is in an inventory, but acts on the holder's main-hand stack. If that stack
 * is HAN_TINH_THUONG without one enchantment, it adds that enchantment at level 2 and strips a
 * second enchantment. When "spec_han_tinh_thuong" is 8 or more, it sets the
 * "accept_spec_han_thuong" flag that the right-click procedure reads, and shows a hint to players.
 * "huyen_khi" is set to 3 on every call, whether or not the item is held.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class HanTinhThuongKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get())
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44980_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 2);
			// The strip runs only in the same call that adds the first enchantment, so the second
			// enchantment is removed only when the first was missing.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> ench = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// The enchantment map is edited and then written back whole, because removing the
				// entry from the map alone does not change the stack.
				if (ench.containsKey(Enchantments.f_44981_)) {
					ench.remove(Enchantments.f_44981_);
					EnchantmentHelper.m_44865_(ench, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				}
			}
		}
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get())) {
			// The message is sent to the action bar, server side only, on every call while the
			// condition holds.
			if ((entity.getPersistentData().m_128459_("spec_han_tinh_thuong")) >= 8) {
				{
					double _setval = 1;
					entity.getPersistentData().m_128347_("accept_spec_han_thuong", _setval);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Hold right mouse button to freeze enemies ahead"), true);
			}
		}
		{
			double _setval = 3;
			entity.getPersistentData().m_128347_("huyen_khi", _setval);
		}
	}
}
