/*
 * Keeps the weapon's state for its holder and stack: it refreshes two persistent counters on the
 * entity, initialises the stack once, and clears the skill cooldowns that the right-click
 * procedure sets once enough game time has passed.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class HuKhongThanQuyenKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		// Both counters are set to 3 on every call.
		entity.getPersistentData().m_128347_("than_khi", 3);
		entity.getPersistentData().m_128347_("hu_khong_quyen_tick", 3);
		// An unenchanted stack gets level 10 plus defaults "canh_gioi" 9.7 and "step" 3, the
		// distance the mode-0 teleport uses; later calls skip this because the level is then
		// nonzero.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44982_, itemstack) == 0) {
			itemstack.m_41663_(Enchantments.f_44982_, 10);
			itemstack.m_41784_().m_128347_("canh_gioi", 9.7);
			itemstack.m_41784_().m_128347_("step", 3);
		}
		// The spec 2 cooldown ends more than 10 ticks after game_time_2; stamped at 1000, it
		// clears from game time 1011.
		if (itemstack.m_41784_().m_128459_("cdr_spec_2") > 0
				&& Math.abs(world.m_6106_().m_6793_() - itemstack.m_41784_().m_128459_("game_time_2")) > 10) {
			itemstack.m_41784_().m_128347_("cdr_spec_2", 0);
		}
		// The ultimate cooldown uses a 400-tick window measured against "game_time".
		if (itemstack.m_41784_().m_128459_("cdr_ulti") > 0 && Math.abs(world.m_6106_().m_6793_() - itemstack.m_41784_().m_128459_("game_time")) > 400) {
			itemstack.m_41784_().m_128347_("cdr_ulti", 0);
		}
	}
}
