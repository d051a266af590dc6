/*
 * Runs for a KHONG_SON_AN stack in an inventory. It mirrors the player's cooldown on the item into
 * the cdr_spec tag and sets a player's tien_khi to 3. It enchants the stack once and clears
 * cdr_ulti after max_cdr ticks have passed.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class KhongSonAnKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		item = itemstack;
		// cdr_spec is 1 while the item's cooldown percentage is above 0. Non-players count as 0.
		if ((entity instanceof Player _plr ? _plr.getCooldowns().getCooldownPercent(item.getItem(), 0) * 100 : 0) > 0) {
			item.getOrCreateTag().putDouble("cdr_spec", 1);
		} else {
			item.getOrCreateTag().putDouble("cdr_spec", 0);
		}
		// A looting level of 0 acts as a not-yet-set-up marker. After looting 10 is added, later
		// calls skip this block, so the enchants and canh_gioi 7.8 are applied once.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.MOB_LOOTING, item) == 0) {
			item.enchant(Enchantments.ALL_DAMAGE_PROTECTION, 5);
			item.enchant(Enchantments.MOB_LOOTING, 10);
			item.getOrCreateTag().putDouble("canh_gioi", 7.8);
		}
		entity.getPersistentData().putDouble("tien_khi", 3);
		if (item.getOrCreateTag().getDouble("cdr_ulti") > 0) {
			// For example, with game_time 1000 and max_cdr 600, cdr_ulti is cleared from game tick
			// 1601 on. Math.abs also clears it if the stored time lies far in the future.
			if (Math.abs(world.getLevelData().getGameTime() - item.getOrCreateTag().getDouble("game_time")) > item.getOrCreateTag().getDouble("max_cdr")) {
				item.getOrCreateTag().putDouble("cdr_ulti", 0);
			}
		}
	}
}
