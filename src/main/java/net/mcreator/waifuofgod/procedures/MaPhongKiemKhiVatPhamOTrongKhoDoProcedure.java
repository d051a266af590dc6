/*
 * Checks the entity's main-hand stack on each call and writes flags into its persistent data. When
 * that stack is the TIEN_HUYET_KIEM item, it gains Sweeping Edge 3 and Looting 3, and tienhuyet1
 * is set to 2. tien_khi is set to 3 for any entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class MaPhongKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The Sweeping Edge level of 0 acts as the "not yet enchanted" test, so both enchantments
		// are added once rather than on every call.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.SWEEPING_EDGE, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.SWEEPING_EDGE, 3);
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.MOB_LOOTING, 3);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
			entity.getPersistentData().putDouble("tienhuyet1", 2);
		}
		entity.getPersistentData().putDouble("tien_khi", 3);
	}
}
