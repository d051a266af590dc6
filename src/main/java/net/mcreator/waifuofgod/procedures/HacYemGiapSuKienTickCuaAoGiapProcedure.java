/*
 * Applies the full-set effect on each armor tick. With all four pieces worn, it marks the entity
 * with "type_armor" "5_hac_yem", tops up enchantments one piece per call, and derives
 * "dmg_armor_res" from "canh_gioi".
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

import java.util.Map;

public class HacYemGiapSuKienTickCuaAoGiapProcedure {
	/**
	 * Reads the stack's enchantment map, puts this one entry and writes the whole map back. Other
	 * enchantments keep their levels, and an existing higher level of this one drops to the given
	 * level.
	 */
	private static void setEnchantLevel(ItemStack stack, Enchantment enchantment, int level) {
		Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
		enchantments.put(enchantment, level);
		EnchantmentHelper.m_44865_(enchantments, stack);
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		ItemStack helmet = ItemStack.f_41583_;
		ItemStack chestplate = ItemStack.f_41583_;
		ItemStack leggings = ItemStack.f_41583_;
		ItemStack boots = ItemStack.f_41583_;
		x_player = entity.m_20185_();
		y_player = entity.m_20186_();
		z_player = entity.m_20189_();
		helmet = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
		chestplate = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
		leggings = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
		boots = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
		// Full set equipped
		if (helmet.m_41720_() == WaifuOfGodModItems.HAC_YEM_GIAP_HELMET.get() && chestplate.m_41720_() == WaifuOfGodModItems.HAC_YEM_GIAP_CHESTPLATE.get()
				&& leggings.m_41720_() == WaifuOfGodModItems.HAC_YEM_GIAP_LEGGINGS.get() && boots.m_41720_() == WaifuOfGodModItems.HAC_YEM_GIAP_BOOTS.get()) {
			entity.getPersistentData().m_128347_("tick_type_armor", 3);
			entity.getPersistentData().m_128359_("type_armor", "5_hac_yem");
			// The else-if chain tests each piece by one enchantment below 7 and upgrades at most
			// one piece per call, starting with the helmet. A fresh set is therefore done after
			// four calls.
			if (helmet.getEnchantmentLevel(Enchantments.f_44965_) < 7) {
				setEnchantLevel(helmet, Enchantments.f_44965_, 7);
				setEnchantLevel(helmet, Enchantments.f_44973_, 7);
				setEnchantLevel(helmet, Enchantments.f_44970_, 7);
			} else if (chestplate.getEnchantmentLevel(Enchantments.f_44965_) < 7) {
				setEnchantLevel(chestplate, Enchantments.f_44965_, 7);
			} else if (leggings.getEnchantmentLevel(Enchantments.f_44965_) < 7) {
				setEnchantLevel(leggings, Enchantments.f_220304_, 7);
				setEnchantLevel(leggings, Enchantments.f_44965_, 7);
			} else if (boots.getEnchantmentLevel(Enchantments.f_44965_) < 7) {
				setEnchantLevel(boots, Enchantments.f_44965_, 7);
				setEnchantLevel(boots, Enchantments.f_44976_, 7);
			}
			// At "canh_gioi" 9 or less the value is 10. Above 9 it falls 5 per level, so 10 gives
			// 5 and 11 gives 0. This applies only while the current value is above 0, so a value
			// of 0 or less, or an unset one, stays put until "canh_gioi" is 9 or below.
			if (entity.getPersistentData().m_128459_("canh_gioi") <= 9) {
				entity.getPersistentData().m_128347_("dmg_armor_res", 10);
			} else if (entity.getPersistentData().m_128459_("dmg_armor_res") > 0) {
				entity.getPersistentData().m_128347_("dmg_armor_res", 10 - (entity.getPersistentData().m_128459_("canh_gioi") - 9) * 5);
			}
		}
	}
}
