/*
 * Swaps each worn THAN_DE_ARMOR piece for its HON_NGUYEN_THAN_DE_GIAP_TAM counterpart, at most
 * once per slot, then toggles the chestplate between its TAM_GAN and TAM_XA forms by spec_skill.
 * Each slot has a persistent flag (helmet_de_than, chestplate_de_than, leggings_de_than,
 * boots_de_than) that must be 0 for the swap and is set to 1 after it. Repeated calls therefore
 * skip that slot until HopThePhao2Procedure writes 0 back to all four flags. A player gets the new
 * stack written into f_35975_ at index 3, 2, 1 or 0 for head, chest, legs and feet, followed by
 * m_6596_. Other living entities get it through m_8061_ with the matching EquipmentSlot.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HopThePhao1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is only set inside this branch, so nothing is recorded for a head slot holding
		// anything other than THAN_DE_ARMOR_HELMET.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_HELMET.get())) {
			if (entity.getPersistentData().m_128459_("helmet_de_than") == 0) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_HELMET.get()));
				}
				// Set after the swap so that later calls skip this slot even though it now holds
				// the HON_NGUYEN helmet.
				entity.getPersistentData().m_128347_("helmet_de_than", 1);
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_CHESTPLATE.get())) {
			if (entity.getPersistentData().m_128459_("chestplate_de_than") == 0) {
				// de_than_khien_mode picks the chest form: false gives TAM_GAN and true gives
				// TAM_XA. Both branches then set the same chestplate_de_than flag.
				if (!entity.getPersistentData().m_128471_("de_than_khien_mode")) {
					if (entity instanceof Player _player) {
						// Index 2 of f_35975_ is used for the chest in every branch, matching
						// EquipmentSlot.CHEST in the non-player branches.
						_player.m_150109_().f_35975_.set(2, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()));
					}
				} else {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE.get()));
					}
				}
				entity.getPersistentData().m_128347_("chestplate_de_than", 1);
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_LEGGINGS.get())) {
			if (entity.getPersistentData().m_128459_("leggings_de_than") == 0) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_LEGGINGS.get()));
				}
				entity.getPersistentData().m_128347_("leggings_de_than", 1);
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_BOOTS.get())) {
			if (entity.getPersistentData().m_128459_("boots_de_than") == 0) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_BOOTS.get()));
				}
				entity.getPersistentData().m_128347_("boots_de_than", 1);
			}
		}
		// This block runs in the same call after the swaps above, so a chestplate placed just now
		// can be toggled at once. For example, with de_than_khien_mode false and spec_skill 0, the
		// TAM_GAN chest set above can be replaced by TAM_XA here.
		if (entity.getPersistentData().m_128459_("chestplate_de_than") == 1) {
			// spec_skill 1 turns TAM_XA into TAM_GAN, and spec_skill 0 turns TAM_GAN into TAM_XA.
			// Any other spec_skill value, or a chest already in the matching form, leaves the slot
			// as it is. Without the capability, spec_skill comes from a new PlayerVariables.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).spec_skill) == 1
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE.get())) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()));
				}
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).spec_skill) == 0
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get())) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE.get()));
				}
			}
		}
	}
}
