package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

/**
 * Inventory tick for LUAN_HOI_THAN_KIEM: flags the holder, applies a one-time setup, and clears
 * each skill cooldown after enough game time has passed.
 */
public class LuanHoiThanKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			double _setval = 3;
			entity.getPersistentData().putDouble("than_khi", _setval);
		}
		{
			double _setval = 3;
			entity.getPersistentData().putDouble("luan_hoi_than_kiem_tick", _setval);
		}
		// Sweeping Edge level 0 marks a stack that has not been set up; enchanting it makes this
		// block run only once per stack.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.SWEEPING_EDGE, itemstack) == 0) {
			itemstack.enchant(Enchantments.SWEEPING_EDGE, 10);
			{
				double _setval = 9.8;
				itemstack.getOrCreateTag().putDouble("canh_gioi", _setval);
			}
			{
				double _setval = 3;
				itemstack.getOrCreateTag().putDouble("step", _setval);
			}
		}
		// Game time, unlike dayTime, runs on when the daylight cycle is off and is not moved by
		// setting the time. Modes 1–3 wait more than 20 ticks, mode 4 more than 40, and the
		// ulti more than 200.
		if (itemstack.getOrCreateTag().getDouble("cdr_spec_1") > 0 && Math.abs(world.getLevelData().getGameTime() - itemstack.getOrCreateTag().getDouble("game_time_1")) > 20) {
			{
				double _setval = 0;
				itemstack.getOrCreateTag().putDouble("cdr_spec_1", _setval);
			}
		}
		if (itemstack.getOrCreateTag().getDouble("cdr_spec_2") > 0 && Math.abs(world.getLevelData().getGameTime() - itemstack.getOrCreateTag().getDouble("game_time_2")) > 20) {
			{
				double _setval = 0;
				itemstack.getOrCreateTag().putDouble("cdr_spec_2", _setval);
			}
		}
		if (itemstack.getOrCreateTag().getDouble("cdr_spec_3") > 0 && Math.abs(world.getLevelData().getGameTime() - itemstack.getOrCreateTag().getDouble("game_time_3")) > 20) {
			{
				double _setval = 0;
				itemstack.getOrCreateTag().putDouble("cdr_spec_3", _setval);
			}
		}
		if (itemstack.getOrCreateTag().getDouble("cdr_spec_4") > 0 && Math.abs(world.getLevelData().getGameTime() - itemstack.getOrCreateTag().getDouble("game_time_4")) > 40) {
			{
				double _setval = 0;
				itemstack.getOrCreateTag().putDouble("cdr_spec_4", _setval);
			}
		}
		// The ulti uses the unsuffixed "game_time" key, which is separate from the per-mode
		// stamps.
		if (itemstack.getOrCreateTag().getDouble("cdr_ulti") > 0 && Math.abs(world.getLevelData().getGameTime() - itemstack.getOrCreateTag().getDouble("game_time")) > 200) {
			{
				double _setval = 0;
				itemstack.getOrCreateTag().putDouble("cdr_ulti", _setval);
			}
		}
	}
}
