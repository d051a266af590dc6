/*
 * When the held main-hand item is HAN_TINH_THUONG, sets one of two "allow" values to 5, chosen by
 * the "accept_spec_han_thuong" flag that the inventory-tick procedure raises.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HanTinhThuongKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get())) {
			// With the flag at 1 or more the special use is allowed; otherwise the targeted use is
			// allowed. The flag is only read here and is never cleared.
			if ((entity.getPersistentData().m_128459_("accept_spec_han_thuong")) >= 1) {
				{
					double _setval = 5;
					entity.getPersistentData().m_128347_("allow_spec_han_tinh_thuong", _setval);
				}
			} else {
				{
					double _setval = 5;
					entity.getPersistentData().m_128347_("allow_target_han_tinh_thuong", _setval);
				}
			}
		}
	}
}
