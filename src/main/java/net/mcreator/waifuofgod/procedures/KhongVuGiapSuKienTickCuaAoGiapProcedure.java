/*
 * Runs each tick for a worn KhongVuGiap piece. When all four slots hold the KhongVuGiap set, it
 * marks the wearer with type_armor 4_khong_vu and tick_type_armor 3. It enchants the pieces and
 * sets dmg_armor_res from the canh_gioi realm value. Separately, it switches the ticking stack's
 * geckoAnim tag between 1 and 0 from khong_vu_tick, whether or not the full set is worn.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.KhongVuGiapItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

import software.bernie.geckolib.animatable.GeoItem;

public class KhongVuGiapSuKienTickCuaAoGiapProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		ItemStack chestplate = ItemStack.EMPTY;
		ItemStack helmet = ItemStack.EMPTY;
		ItemStack boots = ItemStack.EMPTY;
		ItemStack leggings = ItemStack.EMPTY;
		x_player = entity.getX();
		y_player = entity.getY();
		z_player = entity.getZ();
		helmet = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
		chestplate = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
		leggings = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
		boots = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
		// All four pieces must match. A non-living wearer yields empty stacks and never passes.
		if (helmet.getItem() == WaifuOfGodModItems.KHONG_VU_GIAP_HELMET.get() && (chestplate.getItem() == WaifuOfGodModItems.KHONG_VU_GIAP_CHESTPLATE.get())
				&& (leggings.getItem() == WaifuOfGodModItems.KHONG_VU_GIAP_LEGGINGS.get()) && (boots.getItem() == WaifuOfGodModItems.KHONG_VU_GIAP_BOOTS.get())) {
			// These markers are rewritten each tick while the full set is worn. This procedure
			// never clears them.
			entity.getPersistentData().putDouble("tick_type_armor", 3);
			entity.getPersistentData().putString("type_armor", "4_khong_vu");
			// Enchant one armor piece per tick until all pieces are enchanted
			if (helmet.getEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION) < 7) {
				// The threshold of 7 sits below the applied level of 10, so a finished piece fails
				// the check and the chain moves on. The whole set is done after four ticks.
				helmet.enchant(Enchantments.ALL_DAMAGE_PROTECTION, 10);
				helmet.enchant(Enchantments.DEPTH_STRIDER, 9);
				helmet.enchant(Enchantments.RESPIRATION, 9);
			} else if (chestplate.getEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION) < 7) {
				chestplate.enchant(Enchantments.ALL_DAMAGE_PROTECTION, 10);
				chestplate.enchant(Enchantments.BLAST_PROTECTION, 10);
				chestplate.enchant(Enchantments.PROJECTILE_PROTECTION, 10);
			} else if (leggings.getEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION) < 7) {
				leggings.enchant(Enchantments.ALL_DAMAGE_PROTECTION, 10);
				leggings.enchant(Enchantments.SWIFT_SNEAK, 5);
			} else if (boots.getEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION) < 7) {
				boots.enchant(Enchantments.ALL_DAMAGE_PROTECTION, 10);
				boots.enchant(Enchantments.FALL_PROTECTION, 10);
			}
			// At realm 10 or below, resistance is fixed at 20. Above that it becomes 20-(c-10)*8:
			// c=11 gives 12, c=12 gives 4, and c=13 gives -4. After it drops to 0 or below, the >
			// 0 check stops further updates until canh_gioi is 10 or lower again.
			if (entity.getPersistentData().getDouble("canh_gioi") <= 10) {
				entity.getPersistentData().putDouble("dmg_armor_res", 20);
			} else if (entity.getPersistentData().getDouble("dmg_armor_res") > 0) {
				entity.getPersistentData().putDouble("dmg_armor_res", (20 - ((entity.getPersistentData().getDouble("canh_gioi") - 10) * 8)));
			}
		}
		if (entity.getPersistentData().getDouble("khong_vu_tick") > 120) {
			// Only the stack this tick runs for is tagged, and only when its item is a
			// KhongVuGiapItem that is also a GeckoLib GeoItem.
			if (itemstack.getItem() instanceof KhongVuGiapItem _gecArmor && _gecArmor instanceof GeoItem) {
				itemstack.getOrCreateTag().putString("geckoAnim", "1");
			}
		} else {
			if (itemstack.getItem() instanceof KhongVuGiapItem _gecArmor && _gecArmor instanceof GeoItem) {
				itemstack.getOrCreateTag().putString("geckoAnim", "0");
			}
		}
	}
}
