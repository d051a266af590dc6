/*
 * Runs on an entity every time it is called: it refreshes two persistent counters, updates its
 * main-hand sword and fills a player's food bar. Non-living entities are treated as holding an
 * empty stack, so both item checks fail for them.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.DarkSwordItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class DarkSwordKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both values are reset to 3 on every call.
		entity.getPersistentData().putDouble("u_minh_kiem_tick", 3);
		entity.getPersistentData().putDouble("than_khi", 3);
		// A "dark_god_sword" value of 1 is consumed here and becomes 2 whether or not a
		// DarkSwordItem is held. The "geckoAnim" tag "2" is therefore written at most once until
		// something sets the value back to 1.
		if (entity.getPersistentData().getDouble("dark_god_sword") == 1) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof DarkSwordItem) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("2"));
			}
			entity.getPersistentData().putDouble("dark_god_sword", 2);
		}
		// A Looting level of 0 on U_MINH_THAN_KIEM acts as the once-only guard. After Looting 10,
		// Sweeping Edge 5 and Knockback 3 are added, the check fails on later calls.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.MOB_LOOTING, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.MOB_LOOTING, 10);
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.SWEEPING_EDGE, 5);
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.KNOCKBACK, 3);
		}
		// Food is set to 20 on every call, so a player's hunger bar stays full.
		if (entity instanceof Player _player)
			_player.getFoodData().setFoodLevel(20);
	}
}
