/*
 * Marks the entity with an "item_gecko" value of 3 unless its offhand holds the fist or the
 * thunder shield item. The shield-use procedure reads this value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DeThanKhienKhiVatPhamOTrenTayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The empty branch leaves "item_gecko" unchanged, so a value set earlier stays in place.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {

		} else {
			entity.getPersistentData().m_128347_("item_gecko", 3);
		}
	}
}
