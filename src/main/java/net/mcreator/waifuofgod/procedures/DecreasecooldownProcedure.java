/*
 * Reads the stack from m_21205_ of a living entity. If that item is a SwordItem, an AxeItem or one
 * of three mod items, it removes Enchantments.f_44977_ from the stack's enchantments and sends the
 * player a chat line. A non-living entity is tested against the constant ItemStack.f_41583_
 * instead, and null returns at once.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class DecreasecooldownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The held stack is fetched again for each comparison, and any single match is enough to
		// enter the block.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get())) {
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.m_44831_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
				// The removal and the m_44865_ write-back of the reduced map onto the held stack
				// happen only when that enchantment is present.
				if (_enchantments.containsKey(Enchantments.f_44977_)) {
					_enchantments.remove(Enchantments.f_44977_);
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _owner ? _owner.m_21205_() : ItemStack.f_41583_));
				}
			}
			// The message is sent for every matching item, even when nothing was removed, and only
			// where m_5776_ of the player's level is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§4Xóa phù phép"), false);
		}
	}
}
