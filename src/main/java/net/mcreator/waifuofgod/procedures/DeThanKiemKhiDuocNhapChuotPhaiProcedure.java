/*
 * Sets the de_than_kiem_spec flag to 1 when the entity wields THAN_DE_KIEM in the main hand
 * without THAN_DE_QUYEN in the off hand.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DeThanKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is written only while it reads 0 (a missing key counts as 0), so any nonzero
		// value is left as it is, and nothing here clears it.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()) && ((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21206_()
				: ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.THAN_DE_QUYEN.get()) && (entity.getPersistentData().m_128459_("de_than_kiem_spec")) == 0)) {
			entity.getPersistentData().m_128347_("de_than_kiem_spec", 1);
		}
	}
}
