/*
 * Reverses HopThePhao1Procedure by giving each slot that wears a HON_NGUYEN_THAN_DE_GIAP_TAM piece
 * the matching THAN_DE_ARMOR item. The chest slot accepts either the TAM_GAN or the TAM_XA form.
 * Players are updated through f_35975_ indexes 3, 2, 1 and 0 followed by m_6596_, other living
 * entities through m_8061_. All four _de_than flags are then cleared, which lets
 * HopThePhao1Procedure swap each slot again.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HopThePhao2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_HELMET.get()) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_HELMET.get()));
			}
		}
		// Both chest forms map to the same THAN_DE_ARMOR_CHESTPLATE, so the form chosen by
		// de_than_khien_mode or spec_skill is not kept.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE.get()) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_CHESTPLATE.get()));
			}
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_LEGGINGS.get()) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_LEGGINGS.get()));
			}
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_BOOTS.get()) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(WaifuOfGodModItems.THAN_DE_ARMOR_BOOTS.get()));
			}
		}
		// The flags are cleared unconditionally, even for slots that held no HON_NGUYEN piece. For
		// example, a slot whose flag was 1 but whose armor was taken off becomes eligible for
		// HopThePhao1Procedure again.
		entity.getPersistentData().m_128347_("boots_de_than", 0);
		entity.getPersistentData().m_128347_("leggings_de_than", 0);
		entity.getPersistentData().m_128347_("helmet_de_than", 0);
		entity.getPersistentData().m_128347_("chestplate_de_than", 0);
	}
}
