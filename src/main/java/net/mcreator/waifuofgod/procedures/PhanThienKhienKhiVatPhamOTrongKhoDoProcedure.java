/*
 * Gives an item stack its starting enchantments the first time it is seen, and clears its two
 * stored cooldown timestamps once enough world time has passed; the entity only receives a
 * "tien_khi" value of 3.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class PhanThienKhienKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		item = itemstack;
		entity.getPersistentData().m_128347_("tien_khi", 3);
		// The setup runs only while the first enchantment is at level 0, so it happens once and is
		// not re-applied on later calls.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, item) == 0) {
			{
				ItemStack _stktoench = item;
				_stktoench.m_41663_(Enchantments.f_44965_, 10);
			}
			{
				ItemStack _stktoench = item;
				_stktoench.m_41663_(Enchantments.f_44972_, 10);
			}
			item.m_41784_().m_128347_("canh_gioi", 7.4);
		}
		// "cdr_spec" holds a game-time stamp. A value of 0 means no cooldown. Once the current
		// time is more than 300 ticks from it, it resets to 0; "cdr_ulti" below uses 160.
		if (item.m_41784_().m_128459_("cdr_spec") > 0) {
			if (Math.abs(world.m_6106_().m_6793_() - item.m_41784_().m_128459_("cdr_spec")) > 300) {
				item.m_41784_().m_128347_("cdr_spec", 0);
			}
		}
		if (item.m_41784_().m_128459_("cdr_ulti") > 0) {
			if (Math.abs(world.m_6106_().m_6793_() - item.m_41784_().m_128459_("cdr_ulti")) > 160) {
				item.m_41784_().m_128347_("cdr_ulti", 0);
			}
		}
	}
}
