/*
 * Enchants the main-hand item with a fixed enchantment at level 3 when it is NGOC_LAN_QUANG_TRUONG
 * and does not yet have that enchantment. Once the "spec_ngoc_lan" counter reaches 6, it also
 * shows the holder a hint. Every non-null call sets "huyen_khi" to 3, even for non-living
 * entities, which are treated as holding an empty stack.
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

public class NgocLanQuangTruongKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
			// Only a stack whose level is 0 gets enchanted, so repeated calls never add the
			// enchantment again or raise an existing level.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44983_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44983_, 3);
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()
				&& entity.getPersistentData().m_128459_("spec_ngoc_lan") >= 6) {
			// The hint is sent only on the server side, and passing true puts it on the action bar
			// instead of chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Right click to summon the energy ball"), (true));
		}
		entity.getPersistentData().m_128347_("huyen_khi", 3);
	}
}
