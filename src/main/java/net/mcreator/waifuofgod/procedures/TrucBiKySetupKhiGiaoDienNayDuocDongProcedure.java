/*
 * Resets the geckoAnim tag to "empty" on the main-hand stack when its item is a TrucBiKyItem; a
 * non-living entity is checked against the empty stack, so nothing is written for it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.item.TrucBiKyItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TrucBiKySetupKhiGiaoDienNayDuocDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TrucBiKyItem)
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
	}
}
