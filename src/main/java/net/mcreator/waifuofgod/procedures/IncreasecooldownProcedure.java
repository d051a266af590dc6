/*
 * Adds Enchantments.f_44977_ at level 120 to the entity's m_21205_ stack when that stack's item is
 * a SwordItem, an AxeItem or one of six listed mod items, then passes a fixed literal text
 * component to the player through m_5661_.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;

public class IncreasecooldownProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any stack is read.
		if (entity == null)
			return;
		// The m_21205_ stack is fetched again for each comparison, and the first match
		// short-circuits the rest. A non-living entity is tested against the f_41583_ fallback
		// instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem || (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DARK_SWORD.get() || (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LIGHT_SWORD.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LIGHT_LANCE.get() || (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 120);
			// Only Player entities get the message, and only when their level's m_5776_ is false.
			// Other living entities are still enchanted, but without a message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74T\u0103ng c\u1EA5p ph\u00F9 ph\u00E9p s\u1EAFc b\u00E9n"), false);
		}
	}
}
