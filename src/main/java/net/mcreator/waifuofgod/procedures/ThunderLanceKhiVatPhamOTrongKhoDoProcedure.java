/*
 * Applies effects to the entity each time it runs. It sets two persistent counters to 3, fills a
 * player's food bar, and gives a short jump boost scaled by point_god_thunder. It also enchants
 * LOI_THAN_KIEM or LOI_THAN_THUONG held in the main hand with Looting and Sweeping Edge, once.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class ThunderLanceKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double pitch = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double delta = 0;
		double theta = 0;
		double i1 = 0;
		double y_target = 0;
		double z_target = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double step_thunder = 0;
		double i = 0;
		entity.getPersistentData().putDouble("than_quang_kiem_tick", 3);
		entity.getPersistentData().putDouble("than_khi", 3);
		if (entity instanceof Player _player)
			_player.getFoodData().setFoodLevel(20);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.JUMP, 11, (int) (4 + entity.getPersistentData().getDouble("point_god_thunder") / 15), false, false));
		// The check for Looting level 0 makes this happen once: afterward the held item has
		// Looting 10 and the condition fails.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.MOB_LOOTING, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY) == 0
				&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_KIEM.get()
						|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_THUONG.get())) {
			(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.MOB_LOOTING, 10);
			(entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.SWEEPING_EDGE, 3);
		}
	}
}
