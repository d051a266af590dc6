/*
 * Called with the holder and the item stack. It sets two persistent counters on the holder to 3,
 * gives the stack a one-time knockback enchantment and canh_gioi value, clears the stack's skill
 * cooldowns once they expire, and sets a player ability flag.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class NhanQuaKhoiKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("than_khi", 3);
		entity.getPersistentData().putDouble("nhan_qua_khoi_tick", 3);
		// Once the enchantment is present this branch no longer runs, so canh_gioi is written only
		// on first application.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.KNOCKBACK, itemstack) == 0) {
			itemstack.enchant(Enchantments.KNOCKBACK, 10);
			itemstack.getOrCreateTag().putDouble("canh_gioi", 9.85);
		}
		// cdr_spec_1 is cleared once more than 5 ticks have passed since game_time_1, which the
		// right-click skill writes. cdr_ulti works the same way with game_time and 300 ticks.
		if ((itemstack.getOrCreateTag().getDouble("cdr_spec_1")) > 0 && Math.abs(world.getLevelData().getGameTime() - (itemstack.getOrCreateTag().getDouble("game_time_1"))) > 5) {
			itemstack.getOrCreateTag().putDouble("cdr_spec_1", 0);
		}
		if ((itemstack.getOrCreateTag().getDouble("cdr_ulti")) > 0 && Math.abs(world.getLevelData().getGameTime() - (itemstack.getOrCreateTag().getDouble("game_time"))) > 300) {
			itemstack.getOrCreateTag().putDouble("cdr_ulti", 0);
		}
		if (entity instanceof Player _player) {
			_player.getAbilities().f_35936_ = true;
			// onUpdateAbilities sends the changed abilities to the client.
			_player.onUpdateAbilities();
		}
	}
}
